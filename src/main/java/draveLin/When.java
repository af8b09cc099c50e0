/*
 * Represents a when block in the configuration tree, whose only child, slot 0, holds the list of
 * expressions. `copy` duplicates just this node with its own children array, and
 * `treeCopyNoTransform` then swaps each child for a deep copy of it. `isWhen` always yields true
 * and caches that answer in `isWhen_value`. `flushAttrCache` clears the cache so that the next
 * call computes it again.
 */
package draveLin;

/**
 * Configuration of a when block: the expressions that must all hold for a node to be shown.
 * Child 0 is always a List, even when it is empty.
 */
public class When extends NodeConfig implements Cloneable {

  public When() {
    super();
  }

  public void init$Children() {
    // One slot with an empty List, so `getExprList` finds a list even before any expression is
    // added.
    children = new ASTNode[1];
    setChild(new List(), 0);
  }

  public When(List<Expr> p0) {
    setChild(p0, 0);
  }

  protected int numChildren() {
    return 1;
  }

  public void flushAttrCache() {
    super.flushAttrCache();
    isWhen_reset();
  }

  public When clone() throws CloneNotSupportedException {
    return (When) super.clone();
  }

  public When copy() {
    try {
      When node = clone();
      // The copy starts detached, and its children array is cloned, so a later `setChild` on the
      // copy does not write into this node's array; the child nodes themselves are still shared
      // here.
      node.parent = null;
      if (children != null)
        node.children = children.clone();
      return node;
    } catch (CloneNotSupportedException e) {
    }
    throw new Error("Error: clone not supported for " + getClass().getName());
  }

  @Deprecated
  public When fullCopy() {
    return treeCopyNoTransform();
  }

  public When treeCopyNoTransform() {
    When tree = copy();
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
        ASTNode child = children[i];
        if (child != null) {
          child = child.treeCopyNoTransform();
          // Each non-null child is replaced by its own deep copy, so the two trees share no nodes.
          tree.setChild(child, i);
        }
      }
    }
    return tree;
  }

  public When treeCopy() {
    // Unlike `treeCopyNoTransform`, calls `doFullTraversal` first and only then copies.
    doFullTraversal();
    return treeCopyNoTransform();
  }

  @ASTNodeAnnotation.ListChild(name="Expr")
  public List<Expr> getExprList() {
    return (List<Expr>) getChild(0);
  }
  public List<Expr> getExprs() {
    return getExprList();
  }
  protected boolean isWhen_visited = false;
  private void isWhen_reset() {
    isWhen_computed = false;
    isWhen_visited = false;
  }
  protected boolean isWhen_computed = false;
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="TypeCheck", declaredAt="/home/dev/work/git/drast/config/jastadd/TypeCheck.jrag:26")
  public boolean isWhen() {
    ASTNode$State state = state();
    if (isWhen_computed) {
      return isWhen_value;
    }
    // A call that arrives while the value is still being computed would loop, so it fails instead.
    if (isWhen_visited) {
      throw new RuntimeException("Circular definition of attr: isWhen in class: org.jastadd.ast.AST.SynDecl");
    }
    isWhen_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    isWhen_value = true;
    isWhen_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    isWhen_visited = false;
    return isWhen_value;
  }
  protected boolean isWhen_value;
}
