/*
 * Represents a leaf expression with no children whose only attribute, isShown, is the constant
 * true, computed once and cached until flushAttrCache resets it.
 */
package draveLin;

public class Shown extends Expr implements Cloneable {

  public Shown() {
    super();

  }

  /**
   * Nothing is allocated because the node has zero children, as numChildren states. copy and
   * treeCopyNoTransform check for a null children array before using it.
   */
  public void init$Children() {

  }

  protected int numChildren() {
    return 0;
  }

  public void flushAttrCache() {
    super.flushAttrCache();
    isShown_reset();
  }

  public void flushCollectionCache() {
    super.flushCollectionCache();
  }

  public Shown clone() throws CloneNotSupportedException {
    return (Shown) super.clone();
  }

  public Shown copy() {
      try {
          Shown node = clone();
          node.parent = null;
          if(children != null)
            node.children = children.clone();
          return node;
      } catch (CloneNotSupportedException e) {
      }
      throw new Error("Error: clone not supported for " + getClass().getName());
  }

  @Deprecated
  public Shown fullCopy() {
    return treeCopyNoTransform();
  }

  public Shown treeCopyNoTransform() {
    Shown tree = copy();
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

  public Shown treeCopy() {
    doFullTraversal();
    return treeCopyNoTransform();
  }

  protected boolean is$Equal(ASTNode node) {
    return super.is$Equal(node);    
  }
  protected boolean isShown_visited = false;
  private void isShown_reset() {
    isShown_computed = false;
    
    isShown_visited = false;
  }
  protected boolean isShown_computed = false;
  /**
   * Follows the same cycle guard and caching pattern as the other attributes. Re-entry while
   * isShown_visited is set throws, and the shared INTERMEDIATE_VALUE flag is restored by OR-ing
   * the saved value back in.
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="TypeCheck", declaredAt="/home/dev/work/git/drast/config/jastadd/TypeCheck.jrag:37")
  public boolean isShown() {
    ASTNode$State state = state();
        if (isShown_computed) {
      return isShown_value;
    }
    if (isShown_visited) {
      throw new RuntimeException("Circular definition of attr: isShown in class: org.jastadd.ast.AST.SynDecl");
    }
    isShown_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    isShown_value = true;
        isShown_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    isShown_visited = false;
    return isShown_value;
  }
  protected boolean isShown_value;
}
