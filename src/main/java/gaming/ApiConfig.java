package gaming;

/**
 * Where the message service registers a game: set from the authUrl of the game's auth info file
 * (sdk.FileUtils.readAuthInfo); until then there is no address to register with.
 */
public class ApiConfig {
    public static String apiUrl;
}
