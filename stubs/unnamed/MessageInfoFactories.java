// Stand-in for protobuf's default message info factories.
package unnamed;

public class MessageInfoFactories {
    public static MessageInfoFactory DEFAULT;
}
