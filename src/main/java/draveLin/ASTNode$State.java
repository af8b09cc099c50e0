package draveLin;

/**
 * State shared by the attribute evaluations of all nodes; ASTNode.state() gives the one instance.
 * @ast class
 */
public class ASTNode$State {
  /**
   * Raised while a value is computed from a result that is not final yet; each attribute saves,
   * clears and restores it around its own evaluation.
   * @apilevel internal
   */
  public boolean INTERMEDIATE_VALUE = false;
}
