package unnamed;

public class MessageUtils {
}
