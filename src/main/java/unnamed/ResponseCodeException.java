/*
 * Service exception that carries the numeric response code; its message text is "Response code: "
 * followed by the code.
 */
package unnamed;

public final class ResponseCodeException extends ServiceException {
    public final int responseCode;

    public ResponseCodeException(int responseCode, HttpResponse response) {
        // The builder's capacity is the code's digit count plus 15, the length of the prefix; for
        // example, 404 gives 18 for "Response code: 404".
        super(MessageUtils.buildMessage(new StringBuilder(String.valueOf(responseCode).length() + 15), "Response code: ", responseCode), response, 2004, 1);
        this.responseCode = responseCode;
    }
}
