package in.cyvino.app.model;

/**
 * The server envelope {status, message, data}. internalError, internalErrorCode and fromLocalDb are
 * set by the app only (network failure, local short cuts, cached rows) and never read from JSON.
 */
public class ApiResponse<T> {

    private boolean status;
    private String message;
    private T data;

    private transient boolean internalError;
    private transient int internalErrorCode;
    private transient boolean fromLocalDb;

    public ApiResponse() {
    }

    /**
     * Wraps cached rows; status stays false.
     */
    public static <T> ApiResponse<T> fromDb(T data) {
        ApiResponse<T> response = new ApiResponse<>();
        response.data = data;
        response.fromLocalDb = true;
        return response;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isInternalError() {
        return internalError;
    }

    public void setInternalError(boolean internalError) {
        this.internalError = internalError;
    }

    public int getInternalErrorCode() {
        return internalErrorCode;
    }

    public void setInternalErrorCode(int internalErrorCode) {
        this.internalErrorCode = internalErrorCode;
    }

    public boolean isFromLocalDb() {
        return fromLocalDb;
    }
}
