package draveLin;

/**
 * A name = value; line of a style or configs block: child 0 is the name, child 1 the value.
 * @ast node
 */
public class Binding extends ASTNode<ASTNode> implements Cloneable {
  public Binding() {
    super();
  }
  /** @apilevel internal */
  public void init$Children() {
    // Made before the two-argument constructor's setChild calls, which then fit without growing
    // the array.
    children = new ASTNode[2];
  }
  /** @ast method */
  public Binding(IdDecl p0, Value p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  /** @apilevel low-level */
  protected int numChildren() {
    // Fixed at two, so getNumChild() is 2 even when a slot is null.
    return 2;
  }
  /** Getter for Name
   * @apilevel high-level
   */
  @ASTNodeAnnotation.Child(name="Name")
  public IdDecl getName() {
    return (IdDecl) getChild(0);
  }
  /** Getter for Value
   * @apilevel high-level
   */
  @ASTNodeAnnotation.Child(name="Value")
  public Value getValue() {
    return (Value) getChild(1);
  }
}
