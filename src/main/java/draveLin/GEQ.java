/*
 * Represents a ">=" comparison with Left and Right Value children, and provides validation and
 * printing attributes for it. The one-argument validateExpression compares getValue().getInt()
 * against attr, the two-argument form compares its two integers, and getOp returns the operator
 * text. Each validateExpression result is cached per argument in a map, and getOp uses a computed
 * flag. A visited guard throws a RuntimeException on re-entrant evaluation, and flushAttrCache
 * clears all three caches.
 */
package draveLin;

public class GEQ extends BinExpr implements Cloneable {
  public GEQ() {
    super();
  }
  public void init$Children() {
    // Both child slots start empty and are filled by the two-argument constructor or by setLeft
    // and setRight.
    children = new ASTNode[2];
  }
  public GEQ(Value p0, Value p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  protected int numChildren() {
    return 2;
  }
  public void flushAttrCache() {
    super.flushAttrCache();
    validateExpression_int_reset();
    validateExpression_int_int_reset();
    getOp_reset();
  }
  public void flushCollectionCache() {
    super.flushCollectionCache();
  }
  public GEQ clone() throws CloneNotSupportedException {
    return (GEQ) super.clone();
  }
  /**
   * The clone gets its own children array holding the same Left and Right nodes;
   * treeCopyNoTransform then replaces those entries with recursive copies.
   */
  public GEQ copy() {
    try {
      GEQ node = clone();
      node.parent = null;
      if (children != null) {
        node.children = children.clone();
      }
      return node;
    } catch (CloneNotSupportedException e) {
      throw new Error("Error: clone not supported for " +
        getClass().getName());
    }
  }
  @Deprecated
  public GEQ fullCopy() {
    return treeCopyNoTransform();
  }
  public GEQ treeCopyNoTransform() {
    GEQ tree = copy();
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
  public GEQ treeCopy() {
    doFullTraversal();
    return treeCopyNoTransform();
  }
  protected boolean is$Equal(ASTNode node) {
    return super.is$Equal(node);
  }
  public void setLeft(Value node) {
    setChild(node, 0);
  }
  @ASTNodeAnnotation.Child(name="Left")
  public Value getLeft() {
    return (Value) getChild(0);
  }
  public Value getLeftNoTransform() {
    return (Value) getChildNoTransform(0);
  }
  public void setRight(Value node) {
    setChild(node, 1);
  }
  @ASTNodeAnnotation.Child(name="Right")
  public Value getRight() {
    return (Value) getChild(1);
  }
  public Value getRightNoTransform() {
    return (Value) getChildNoTransform(1);
  }
  /**
   * An attr value is in this set only while its own evaluation is running, which is how re-entry
   * is detected.
   */
  protected java.util.Set validateExpression_int_visited;
  private void validateExpression_int_reset() {
    validateExpression_int_values = null;
    validateExpression_int_visited = null;
  }
  protected java.util.Map validateExpression_int_values;
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/dev/work/git/drast/config/jastadd/ValidateExpressions.jrag:86")
  public boolean validateExpression(int attr) {
    // The int is boxed into an Integer key, so repeated calls with the same attr return the stored
    // result until the next flush.
    Object _parameters = attr;
    if (validateExpression_int_visited == null) validateExpression_int_visited = new java.util.HashSet(4);
    if (validateExpression_int_values == null) validateExpression_int_values = new java.util.HashMap(4);
    ASTNode$State state = state();
    if (validateExpression_int_values.containsKey(_parameters)) {
      return ((Boolean)validateExpression_int_values.get(_parameters)).booleanValue();
    }
    if (validateExpression_int_visited.contains(_parameters)) {
      throw new RuntimeException("Circular definition of attr: validateExpression in class: org.jastadd.ast.AST.SynDecl");
    }
    validateExpression_int_visited.add(_parameters);
    // The caller's INTERMEDIATE_VALUE is saved, cleared during evaluation, and OR-ed back
    // afterwards.
    boolean intermediate = state.INTERMEDIATE_VALUE;
        state.INTERMEDIATE_VALUE = false;
    // True when getValue().getInt() is at most attr. If getValue().getInt() is 5, attr 5 gives
    // true and attr 4 gives false.
    boolean validateExpression_int_value = getValue().getInt() <= attr;
    validateExpression_int_values.put(_parameters, Boolean.valueOf(validateExpression_int_value));
    state.INTERMEDIATE_VALUE |= intermediate;
    validateExpression_int_visited.remove(_parameters);
    return validateExpression_int_value;
  }
  protected java.util.Set validateExpression_int_int_visited;
  private void validateExpression_int_int_reset() {
    validateExpression_int_int_values = null;
    validateExpression_int_int_visited = null;
  }
  protected java.util.Map validateExpression_int_int_values;
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/dev/work/git/drast/config/jastadd/ValidateExpressions.jrag:153")
  public boolean validateExpression(int attr, int attr2) {
    // The cache key is a two-element list in argument order, and list equality compares elements.
    // Two calls with (3, 3) share one entry, while (2, 3) and (3, 2) are cached separately.
    java.util.List _parameters = new java.util.ArrayList(2);
    _parameters.add(Integer.valueOf(attr));
    _parameters.add(Integer.valueOf(attr2));
    if (validateExpression_int_int_visited == null) validateExpression_int_int_visited = new java.util.HashSet(4);
    if (validateExpression_int_int_values == null) validateExpression_int_int_values = new java.util.HashMap(4);
    ASTNode$State state = state();
    if (validateExpression_int_int_values.containsKey(_parameters)) {
      return ((Boolean)validateExpression_int_int_values.get(_parameters)).booleanValue();
    }
    // A key already in the visited set means this same argument pair is being evaluated further up
    // the call stack.
    if (validateExpression_int_int_visited.contains(_parameters)) {
      throw new RuntimeException("Circular definition of attr: validateExpression in class: org.jastadd.ast.AST.SynDecl");
    }
    validateExpression_int_int_visited.add(_parameters);
    boolean intermediate = state.INTERMEDIATE_VALUE;
        state.INTERMEDIATE_VALUE = false;
    // The result is attr >= attr2. For example (3, 3) gives true and (2, 3) gives false.
    boolean validateExpression_int_int_value = attr >= attr2;
    validateExpression_int_int_values.put(_parameters, Boolean.valueOf(validateExpression_int_int_value));
    state.INTERMEDIATE_VALUE |= intermediate;
    validateExpression_int_int_visited.remove(_parameters);
    return validateExpression_int_int_value;
  }
  protected boolean getOp_visited = false;
  private void getOp_reset() {
    getOp_computed = false;
    
    getOp_value = null;
    getOp_visited = false;
  }
  protected boolean getOp_computed = false;
  protected String getOp_value;
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="Print", declaredAt="/home/dev/work/git/drast/config/jastadd/print.jrag:7")
  public String getOp() {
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
    // Fixed operator text, cached like the other attributes and cleared by getOp_reset during
    // flushAttrCache.
    getOp_value = ">=";
    getOp_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    getOp_visited = false;
    return getOp_value;
  }
}
