// Stand-in for Volley's Network.
package unnamed;

public interface RequestExecutor {
    /**
     * Volley's performRequest declares VolleyError; this one throws no checked exception.
     */
    RequestResult performRequest(HttpRequest request);
}
