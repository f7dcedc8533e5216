package pem;

public class Token
{

    // Carries no state, so every Token equals every other Token.
    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof Token))
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        return 32;
    }
}
