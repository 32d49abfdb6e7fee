// Stand-in for Play services' task host.
package unnamed;

public class PlayerTaskHost {
}
