/*
 * Message type with one long field, deadline, set to -1 by the constructor; the static block
 * builds the default instance and registers it before dynamicMethod can return it or a builder or
 * parser made from it.
 */
package unnamed;

public final class CacheSettings extends GeneratedMessageLite {
  private int bitField0;
  private long deadline;

  static {
    CacheSettings instance = new CacheSettings();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(CacheSettings.class, instance);
  }

  public CacheSettings() {
    this.deadline = -1L;
  }

  @Override
  public final Object dynamicMethod(int method, GeneratedMessageLite message) {
    // Kinds other than 0, 2, 3, 4, 5 and 6 fall out of the switch to throw null, which throws a
    // NullPointerException.
    switch (MessageUtils.methodKind(method)) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] objects = {"", ""};
        return new RawMessageInfo(CacheSettings.DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new CacheSettings();
      }
      case 4: {
        return new CacheSettingsBuilder(CacheSettings.DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        MessageParser messageParser = PARSER;
        // Double-checked lazy init: the volatile PARSER is read once without the lock, then
        // rechecked inside it, so concurrent callers build at most one ProtoParser.
        if (messageParser != null) return messageParser;
        MessageParser created;
        synchronized (CacheSettings.class) {
          created = PARSER;
          if (created == null) {
            created = new ProtoParser(CacheSettings.DEFAULT_INSTANCE);
            PARSER = created;
          }
        }
        return created;
      }
    }
    throw null;
  }

  private static volatile MessageParser PARSER;
  private static final CacheSettings DEFAULT_INSTANCE;
}
