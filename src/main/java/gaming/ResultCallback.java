/*
 * Reports setup outcome: a tag on success, or an error description.
 */
package gaming;

public interface ResultCallback
{
    void onSuccess(String tag);
    void onError(String error);
}
