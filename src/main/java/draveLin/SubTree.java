/*
 * SubTree holds the expressions of a subtree block as one list child at index 0 and answers
 * isSubTree() with true, caching the answer until flushAttrCache() clears it. treeCopy() and
 * treeCopyNoTransform() build a deep copy on top of copy(), which clones the node and its child
 * array but not the children themselves.
 */
package draveLin;

/**
 * Configuration of a subtree block: the expressions that decide which subtrees are kept.
 * Child 0 is always a List, even when it is empty.
 */
public class SubTree extends NodeConfig implements Cloneable {

  public SubTree() {
    super();
  }

  public void init$Children() {
    children = new ASTNode[1];
    setChild(new List(), 0);
  }

  public SubTree(List<Expr> p0) {
    setChild(p0, 0);
  }

  protected int numChildren() {
    return 1;
  }

  public void flushAttrCache() {
    super.flushAttrCache();
    // The superclass flush runs first, and clearing these flags makes the next isSubTree() call
    // compute its value again.
    isSubTree_reset();
  }

  public SubTree clone() throws CloneNotSupportedException {
    return (SubTree) super.clone();
  }

  public SubTree copy() {
    try {
      SubTree node = clone();
      // A clone still points at this node's parent, so the link is cut before the copy is
      // returned.
      node.parent = null;
      if (children != null)
        node.children = children.clone();
      return node;
    } catch (CloneNotSupportedException e) {
    }
    throw new Error("Error: clone not supported for " + getClass().getName());
  }

  @Deprecated
  public SubTree fullCopy() {
    return treeCopyNoTransform();
  }

  public SubTree treeCopyNoTransform() {
    SubTree tree = copy();
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
        ASTNode child = children[i];
        if (child != null) {
          child = child.treeCopyNoTransform();
          tree.setChild(child, i);
        }
      }
    }
    return tree;
  }

  public SubTree treeCopy() {
    // doFullTraversal() runs before copying, so the copy is taken of the tree as it stands after
    // that call.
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
  protected boolean isSubTree_visited = false;
  private void isSubTree_reset() {
    isSubTree_computed = false;
    isSubTree_visited = false;
  }
  protected boolean isSubTree_computed = false;
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="TypeCheck", declaredAt="/home/dev/work/git/drast/config/jastadd/TypeCheck.jrag:27")
  public boolean isSubTree() {
    ASTNode$State state = state();
    if (isSubTree_computed) {
      return isSubTree_value;
    }
    // Finding the flag already set means isSubTree() was reentered while its own computation was
    // still running, which is reported as a circular definition.
    if (isSubTree_visited) {
      throw new RuntimeException("Circular definition of attr: isSubTree in class: org.jastadd.ast.AST.SynDecl");
    }
    isSubTree_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    isSubTree_value = true;
    isSubTree_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    isSubTree_visited = false;
    return isSubTree_value;
  }
  protected boolean isSubTree_value;
}
