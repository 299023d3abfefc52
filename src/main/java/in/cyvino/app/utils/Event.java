/*
 * Wraps a non-null value so it is handed out once: the first getContentIfNotHandled call returns
 * it and marks it handled, and later calls return null.
 */
package in.cyvino.app.utils;

public class Event<T> {

    private T mContent;

    private boolean hasBeenHandled = false;

    /**
     * Null content is rejected, so a null return from getContentIfNotHandled can only mean the
     * value was already handled.
     */
    public Event(T content) {
        if (content == null) {
            throw new IllegalArgumentException("null values in Event are not allowed.");
        }
        mContent = content;
    }

    public static <T> Event<T> data(T data){
        return new Event<>(data);
    }

    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        } else {
            hasBeenHandled = true;
            return mContent;
        }
    }

    public boolean hasBeenHandled() {
        return hasBeenHandled;
    }

}
