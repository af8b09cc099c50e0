package draveLin;

/**
 * A node whose children are its elements.
 * @ast node
 */
public class List<T extends ASTNode> extends ASTNode<T> implements Cloneable {
  /**
   * Elements are kept as this node's children, so child i is element i.
   */
  public List() {
    super();
  }
}
