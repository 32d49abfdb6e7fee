package unnamed;

public abstract class SharedConstants {

   public static final EventTask DEFAULT_REQUEST_LIMIT = new EventTask(14);

   static {
      // reading the field forces ConstantHolder to be initialized
      int value = ConstantHolder.value;
   }
}
