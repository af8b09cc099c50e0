/*
 * Style is a node with exactly one child, the list of bindings at index 0, and one attribute,
 * isStyle(), which is always true and is cached until flushAttrCache() clears it. copy() makes a
 * detached shallow copy, and treeCopyNoTransform() builds on it by replacing every child with its
 * own copy.
 */
package draveLin;

/**
 * Configuration of a style block: the bindings that style a node.
 * Child 0 is always a List, even when it is empty.
 */
public class Style extends NodeConfig implements Cloneable {

  public Style() {
    super();
  }

  public void init$Children() {
    // The array is sized to the single child slot so that setChild can place the empty list at
    // index 0.
    children = new ASTNode[1];
    setChild(new List(), 0);
  }

  public Style(List<Binding> p0) {
    setChild(p0, 0);
  }

  protected int numChildren() {
    return 1;
  }

  public void flushAttrCache() {
    super.flushAttrCache();
    isStyle_reset();
  }

  public Style clone() throws CloneNotSupportedException {
    return (Style) super.clone();
  }

  public Style copy() {
    try {
      Style node = clone();
      // The copy starts detached, and its child array is cloned so that setting a child on the
      // copy leaves this node's array untouched.
      node.parent = null;
      if (children != null)
        node.children = children.clone();
      return node;
    } catch (CloneNotSupportedException e) {
    }
    // Reached only when clone() throws, since the try block returns otherwise.
    throw new Error("Error: clone not supported for " + getClass().getName());
  }

  @Deprecated
  public Style fullCopy() {
    return treeCopyNoTransform();
  }

  public Style treeCopyNoTransform() {
    Style tree = copy();
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
        ASTNode child = children[i];
        if (child != null) {
          // Each child is replaced by its own deep copy, so the result shares no child nodes with
          // this tree; null slots stay null from the shallow copy.
          child = child.treeCopyNoTransform();
          tree.setChild(child, i);
        }
      }
    }
    return tree;
  }

  public Style treeCopy() {
    doFullTraversal();
    return treeCopyNoTransform();
  }

  @ASTNodeAnnotation.ListChild(name="Binding")
  public List<Binding> getBindingList() {
    return (List<Binding>) getChild(0);
  }
  public List<Binding> getBindings() {
    return getBindingList();
  }
  protected boolean isStyle_visited = false;
  private void isStyle_reset() {
    isStyle_computed = false;
    isStyle_visited = false;
  }
  protected boolean isStyle_computed = false;
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="TypeCheck", declaredAt="/home/dev/work/git/drast/config/jastadd/TypeCheck.jrag:28")
  public boolean isStyle() {
    ASTNode$State state = state();
    if (isStyle_computed) {
      return isStyle_value;
    }
    // The visited flag is set only while the value is being computed, so finding it set means
    // isStyle() was reentered from its own computation.
    if (isStyle_visited) {
      throw new RuntimeException("Circular definition of attr: isStyle in class: org.jastadd.ast.AST.SynDecl");
    }
    isStyle_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    isStyle_value = true;
    isStyle_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    isStyle_visited = false;
    return isStyle_value;
  }
  protected boolean isStyle_value;
}
