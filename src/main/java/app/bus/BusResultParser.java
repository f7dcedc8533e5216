package app.bus;

/**
 * Reads the arguments of an EventBus event into a BusResult.
 */
public class BusResultParser {

    /**
     * EventBus.postResult and its kin post [success, message, data]. A poster that sends only the
     * data, as EventBus.post(event, data) does, gives a success with that data. No arguments give
     * a failure with an empty message.
     */
    public static <T> BusResult<T> parseResult(Object[] params) {
        BusResult<T> result = new BusResult<>();
        if (params == null || params.length == 0) {
            return result;
        }
        try {
            if (params[0] instanceof Boolean && (params.length == 1 || params[1] == null || params[1] instanceof String)) {
                result.success = (Boolean) params[0];
                result.message = params.length > 1 && params[1] != null ? (String) params[1] : "";
                if (params.length > 2) {
                    result.data = (T) params[2];
                }
            } else {
                result.success = true;
                result.data = (T) params[0];
            }
        } catch (Exception e) {
            e.printStackTrace();
            result.success = false;
        }
        return result;
    }

    public static <T> BusResult<T> parse(Object[] params) {
        return parseResult(params);
    }
}
