package unnamed;

public abstract class SharedConstants {

   public static final EventTask TASK_14 = new EventTask(14);

   static {
      // reading the field forces ConstantHolder to be initialized
      int value = ConstantHolder.value;
   }
}
