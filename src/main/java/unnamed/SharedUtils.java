package unnamed;

public class SharedUtils {
}
