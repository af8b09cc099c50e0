package draveLin;

/**
 * A message that error(String) makes and that DebuggerConfig.errors() holds. Two messages with
 * the same text are equal, so the set of errors names each of them once.
 * @ast class
 */
public class ErrorMessage {
  protected final String message;

  public ErrorMessage(String message) {
    this.message = message;
  }

  public boolean equals(Object other) {
    // Equality uses only the text, so hashCode() must hash that same text to keep the set of
    // errors consistent.
    return other instanceof ErrorMessage && message.equals(((ErrorMessage) other).message);
  }

  public int hashCode() {
    return message.hashCode();
  }

  public String toString() {
    return message;
  }
}
