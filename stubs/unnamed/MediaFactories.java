// Stand-in for protobuf's default message info factories.
package unnamed;

public class MediaFactories {
    public static MediaFactory DEFAULT;
}
