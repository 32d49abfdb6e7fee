// Stand-in for Media3's SeiReader outputs.
package unnamed;

public class SeiOutputs {
    public SampleOutput[] outputs = new SampleOutput[0];
}
