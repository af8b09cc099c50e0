/*
 * Represents an empty array value as a leaf node with no children, whose print attribute yields
 * the text "[]". That result is memoized with a computed flag and guarded against re-entry by a
 * visited flag, and flushAttrCache clears the memo. The copy methods produce detached shallow or
 * deep copies; for a childless node they differ only in that treeCopy first runs doFullTraversal.
 */
package draveLin;

public class EmptyArray extends Value implements Cloneable {
  /**
   * Allocates nothing: with zero children the children array can stay null, which copy and
   * treeCopyNoTransform both check for.
   */
  public void init$Children() {
  }
  protected int numChildren() {
    return 0;
  }
  public void flushAttrCache() {
    super.flushAttrCache();
    // print's memo is the only attribute cached in this class, so resetting it is all this
    // override adds.
    print_reset();
  }
  public void flushCollectionCache() {
    super.flushCollectionCache();
  }
  @SuppressWarnings({"unchecked", "cast"})
  public EmptyArray clone() throws CloneNotSupportedException {
    return (EmptyArray)super.clone();
  }
  public EmptyArray copy() {
      try {
          EmptyArray node = clone();
          node.parent = null;
          if(children != null)
            node.children = children.clone();
          return node;
      } catch (CloneNotSupportedException e) {
          throw new Error("Error: clone not supported for " + getClass().getName());
      }
  }
  @Deprecated
  public EmptyArray fullCopy() {
    return treeCopyNoTransform();
  }
  /**
   * When children is null the loop is skipped and the result is just copy().
   */
  public EmptyArray treeCopyNoTransform() {
    EmptyArray tree = copy();
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
        ASTNode child = children[i];
        if(child != null) {
          child = child.treeCopyNoTransform();
          tree.setChild(child, i);
        }
      }
    }
    return tree;
  }
  public EmptyArray treeCopy() {
    doFullTraversal();
    return treeCopyNoTransform();
  }
  protected boolean is$Equal(ASTNode node) {
    return super.is$Equal(node);    
  }
  /**
   * @declaredat print.jrag:18
   */
  private void print_reset() {
    // Clearing both flags forces print to recompute and recovers if an earlier computation threw
    // while visited was set.
    print_computed = false;
    print_value = null;
    print_visited = false;
  }
  protected boolean print_visited = false;
  protected boolean print_computed = false;
  protected String print_value;
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="Print", declaredAt="/home/dev/work/git/drast/config/jastadd/print.jrag:18")
  public String print() {
    ASTNode$State state = state();
    if (print_computed) {
      return print_value;
    }
    if (print_visited) {
      throw new RuntimeException("Circular definition of attr: print in class: org.jastadd.ast.AST.SynDecl");
    }
    // Set before computing and cleared after, so only a re-entrant call during computation sees it
    // true and throws.
    print_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    print_value = "[]";
    print_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    print_visited = false;
    return print_value;
  }
}
