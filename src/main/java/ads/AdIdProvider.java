package ads;

/**
 * Each getter returns one advertising identifier as a string.
 */
public interface AdIdProvider {
    /**
     * @return AAID
     */
    String getAAID();

    /**
     * @return OAID
     */
    String getOAID();

    /**
     * @return VAID
     */
    String getVAID();
}
