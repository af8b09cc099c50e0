package draveLin;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A binary expression with exactly two children, Left and Right, both Value nodes, whose printed
 * operator is " not in ".
 */
public class NotIn extends BinExpr implements Cloneable {
  public NotIn() {
    super();
  }
  public void init$Children() {
    children = new ASTNode[2];
  }
  public NotIn(Value p0, Value p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  protected int numChildren() {
    return 2;
  }
  /**
   * Resets every cached synthesized attribute of this node so that they are recomputed after the
   * tree changes.
   */
  public void flushAttrCache() {
    super.flushAttrCache();
    validateExpression_String_reset();
    validateExpression_int_reset();
    getOp_reset();
  }
  public void flushCollectionCache() {
    super.flushCollectionCache();
  }
  public NotIn clone() throws CloneNotSupportedException {
    return (NotIn) super.clone();
  }
  /**
   * Shallow copy with no parent and its own children array; the two child nodes are shared with
   * the original.
   */
  public NotIn copy() {
    try {
      NotIn node = clone();
      node.parent = null;
      if(children != null)
        node.children = children.clone();
      return node;
    } catch (CloneNotSupportedException e) {
      throw new Error("Error: clone not supported for " +
        getClass().getName());
    }
  }
  @Deprecated
  public NotIn fullCopy() {
    return treeCopyNoTransform();
  }
  /**
   * Deep copy: each non-null child is copied recursively into the same slot.
   */
  public NotIn treeCopyNoTransform() {
    NotIn tree = copy();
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
  public NotIn treeCopy() {
    doFullTraversal();
    return treeCopyNoTransform();
  }
  /**
   * Adds no fields of its own to the comparison, so equality is decided entirely by the
   * superclass.
   */
  protected boolean is$Equal(ASTNode node) {
    return super.is$Equal(node);    
  }
    /**
     * Replaces the Left child.
     * @param node The new node to replace the Left child.
     * @apilevel high-level
     */
    public void setLeft(Value node) {
        setChild(node, 0);
    }
    /**
     * Retrieves the Left child.
     * <p><em>This method does not invoke AST transformations.</em></p>
     * @return The current node used as the Left child.
     * @apilevel high-level
     */
    @ASTNodeAnnotation.Child(name="Left")
    public Value getLeft() {
        return (Value) getChild(0);
    }
    /**
     * Retrieves the Left child.
     * <em>NOTE:</em> This method should only be used during AST transformations.
     * <p>This method does not invoke AST transformations and will not cause
     * separate AST transformations to be executed.</p>
     * <p>You must know what you are doing to use this method.</p>
     * @return The current node used as the Left child.
     * @apilevel high-level
     */
    public Value getLeftNoTransform() {
        return (Value) getChildNoTransform(0);
    }
    /**
     * Replaces the Right child.
     * @param node The new node to replace the Right child.
     * @apilevel high-level
     */
    public void setRight(Value node) {
        setChild(node, 1);
    }
    /**
     * Retrieves the Right child.
     * <p><em>This method does not invoke AST transformations.</em></p>
     * @return The current node used as the Right child.
     * @apilevel high-level
     */
    @ASTNodeAnnotation.Child(name="Right")
    public Value getRight() {
        return (Value) getChild(1);
    }
    /**
     * Retrieves the Right child.
     * <em>NOTE:</em> This method should only be used during AST transformations.
     * <p>This method does not invoke AST transformations and will not cause
     * separate AST transformations to be executed.</p>
     * <p>You must know what you are doing to use this method.</p>
     * @return The current node used as the Right child.
     * @apilevel high-level
     */
    public Value getRightNoTransform() {
        return (Value) getChildNoTransform(1);
    }
  /**
   * Per-argument caches for validateExpression(String); they are created lazily and set back to
   * null on reset.
   */
  protected Set validateExpression_String_visited;
  protected Map validateExpression_String_values;
  private void validateExpression_String_reset() {
    validateExpression_String_values = null;
    validateExpression_String_visited = null;
}
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/user/work/git/drast/config/jastadd/ValidateExpressions.jrag:88")
  public boolean validateExpression(String attr) {
    // The String argument is the cache key, so a separate result is cached for each distinct
    // attribute name.
    Object _parameters = attr;
if(validateExpression_String_visited == null) validateExpression_String_visited = new HashSet(4);
if(validateExpression_String_values == null) validateExpression_String_values = new HashMap(4);
    ASTNode$State state = state();
    if (validateExpression_String_values.containsKey(_parameters)) {
      return ((Boolean)validateExpression_String_values.get(_parameters)).booleanValue();
    }
    // A call with the same argument while it is still being computed is treated as a cycle and
    // throws.
    if (validateExpression_String_visited.contains(_parameters)) {
      throw new RuntimeException("Circular definition of attr: validateExpression in class: org.jastadd.ast.AST.SynDecl");
    }
    validateExpression_String_visited.add(_parameters);
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // The result depends only on getValue() and attr; the Left and Right children are not read
    // here.
    boolean validateExpression_String_value = getValue().isPartOf(getValue(), attr, false);
    // The result is stored before the argument is removed from the visited set, so the next call
    // with the same argument returns the cached value.
    validateExpression_String_values.put(_parameters, Boolean.valueOf(validateExpression_String_value));
    state.INTERMEDIATE_VALUE |= intermediate;
    validateExpression_String_visited.remove(_parameters);
    return validateExpression_String_value;
  }
  protected Set validateExpression_int_visited;
  protected Map validateExpression_int_values;
  private void validateExpression_int_reset() {
    validateExpression_int_values = null;
    validateExpression_int_visited = null;
}
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/user/work/git/drast/config/jastadd/ValidateExpressions.jrag:86")
  public boolean validateExpression(int attr) {
    // The int argument is autoboxed into an Integer key; its cache is kept apart from the String
    // overload's cache.
    Object _parameters = attr;
if(validateExpression_int_visited == null) validateExpression_int_visited = new HashSet(4);
if(validateExpression_int_values == null) validateExpression_int_values = new HashMap(4);
    ASTNode$State state = state();
    if (validateExpression_int_values.containsKey(_parameters)) {
      return ((Boolean)validateExpression_int_values.get(_parameters)).booleanValue();
    }
    if (validateExpression_int_visited.contains(_parameters)) {
      throw new RuntimeException("Circular definition of attr: validateExpression in class: org.jastadd.ast.AST.SynDecl");
    }
    validateExpression_int_visited.add(_parameters);
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // Same check as the String overload, passing the int argument on to isPartOf.
    boolean validateExpression_int_value = getValue().isPartOf(getValue(), attr, false);
    validateExpression_int_values.put(_parameters, Boolean.valueOf(validateExpression_int_value));
    state.INTERMEDIATE_VALUE |= intermediate;
    validateExpression_int_visited.remove(_parameters);
    return validateExpression_int_value;
  }
  protected boolean getOp_visited = false;
  private void getOp_reset() {
    getOp_computed = false;
    getOp_value = null;
    getOp_visited = false;
  }
  protected boolean getOp_computed = false;
  protected String getOp_value;
  /**
   * @attribute syn
   * @aspect Print
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="Print", declaredAt="/home/user/work/git/drast/config/jastadd/print.jrag:7")
  public String getOp() {
    // The operator is a fixed string, but it still goes through the usual cache and cycle guard.
    ASTNode$State state = state();
    if (getOp_computed) {
      return getOp_value;
    }
    if (getOp_visited) {
      throw new RuntimeException("Circular definition of attr: getOp in class: org.jastadd.ast.AST.SynDecl");
    }
    getOp_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // The spaces on both sides keep the operator apart from the operand text around it when the
    // expression is printed.
    getOp_value = " not in ";
    getOp_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    getOp_visited = false;
    return getOp_value;
  }
}
