/*
 * Represents an expression that tests whether a model node has a direct child whose simple class
 * name equals the ID of the LangDecl in slot 1, with a Bool in slot 0 that negates the test.
 * validateExpr(node) delegates to isParentOf(node), which caches one result per node argument. The
 * argument-free attributes isParentOf, getDecl, isNot and print each cache a single value behind a
 * computed flag. flushAttrCache is the only shown path that clears these caches, so results
 * computed before the Not or LangDecl children change stay in place until it runs.
 */
package draveLin;

public class ParentOf extends Expr implements Cloneable {

  public ParentOf() {
    super();

  }

  /**
   * Allocates exactly two child slots, matching numChildren. Slot 0 holds the Not flag and slot 1
   * the LangDecl, and the constructor and accessors below rely on these fixed indices.
   */
  public void init$Children() {
    children = new ASTNode[2];
  }

  /**
   * Places the negation flag at index 0 and the declaration at index 1. getNot and getLangDecl
   * cast those slots back, so swapping the order would cause a ClassCastException on access.
   */
  public ParentOf(Bool p0, LangDecl p1) {
      setChild(p0, 0);
      setChild(p1, 1);
    }

  protected int numChildren() {
    return 2;
  }

  /**
   * Clears the superclass caches first, then every attribute cache this class owns. The
   * parameterized caches are dropped by nulling their map and set, and the attribute methods
   * recreate them on the next call.
   */
  public void flushAttrCache() {
    super.flushAttrCache();
    isParentOf_reset();
    getDecl_reset();
    isNot_reset();
    isParentOf_drast_model_Node_reset();
    validateExpr_drast_model_Node_reset();    print_reset();
  }

  public void flushCollectionCache() {
    super.flushCollectionCache();
  }

  public ParentOf clone() throws CloneNotSupportedException {
    return (ParentOf) super.clone();
  }

  /**
   * Makes a shallow node copy with no parent. The children array is cloned, so setChild on the
   * copy does not write into this node's array, but the child nodes themselves stay shared until
   * treeCopyNoTransform replaces them.
   */
  public ParentOf copy() {
      try {
          ParentOf node = clone();
          node.parent = null;
          if(children != null)
            node.children = children.clone();
          return node;
      } catch (CloneNotSupportedException e) {
      }
      throw new Error("Error: clone not supported for " + getClass().getName());
  }

  @Deprecated
  public ParentOf fullCopy() {
    return treeCopyNoTransform();
  }

  /**
   * Deep-copies by copying this node, then recursively copying each non-null child and installing
   * it at the same index of the copy. Null slots keep what the shallow copy left in them.
   */
  public ParentOf treeCopyNoTransform() {
    ParentOf tree = copy();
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

  public ParentOf treeCopy() {
    doFullTraversal();
    return treeCopyNoTransform();
  }

  protected boolean is$Equal(ASTNode node) {
    return super.is$Equal(node);    
  }
  public void setNot(Bool node) {
    setChild(node, 0);
  }
  @ASTNodeAnnotation.Child(name="Not")
  public Bool getNot() {
    return (Bool) getChild(0);
  }
  public Bool getNotNoTransform() {
    return (Bool) getChildNoTransform(0);
  }
  public void setLangDecl(LangDecl node) {
    setChild(node, 1);
  }
  @ASTNodeAnnotation.Child(name="LangDecl")
  public LangDecl getLangDecl() {
    return (LangDecl) getChild(1);
  }
  public LangDecl getLangDeclNoTransform() {
    return (LangDecl) getChildNoTransform(1);
  }
  /**
   * Marks an evaluation in progress; a call that re-enters while this is set is treated as a cycle
   * and throws.
   */
  protected boolean isParentOf_visited = false;
  private void isParentOf_reset() {
    isParentOf_computed = false;
    
    isParentOf_visited = false;
  }
  protected boolean isParentOf_computed = false;
  /**
   * Constant attribute: true for this node type, computed once and then served from the cache. The
   * INTERMEDIATE_VALUE flag of the shared state is saved, cleared during evaluation and OR-ed back
   * afterwards, so the caller's flag survives the nested evaluation.
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="TypeCheck", declaredAt="/home/dev/work/git/drast/config/jastadd/TypeCheck.jrag:39")
  public boolean isParentOf() {
    ASTNode$State state = state();
        if (isParentOf_computed) {
      return isParentOf_value;
    }
    if (isParentOf_visited) {
      throw new RuntimeException("Circular definition of attr: isParentOf in class: org.jastadd.ast.AST.SynDecl");
    }
    isParentOf_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    isParentOf_value = true;
        isParentOf_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    isParentOf_visited = false;
    return isParentOf_value;
  }
  protected boolean isParentOf_value;
  protected boolean getDecl_visited = false;
  private void getDecl_reset() {
    getDecl_computed = false;
    
    getDecl_value = null;
    getDecl_visited = false;
  }
  protected boolean getDecl_computed = false;
  /**
   * Yields the LangDecl child at index 1 and caches it. getDecl_reset nulls the cached reference,
   * so a flush does not keep the old declaration reachable from this node.
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/dev/work/git/drast/config/jastadd/ValidateExpressions.jrag:8")
  public LangDecl getDecl() {
    ASTNode$State state = state();
        if (getDecl_computed) {
      return getDecl_value;
    }
    if (getDecl_visited) {
      throw new RuntimeException("Circular definition of attr: getDecl in class: org.jastadd.ast.AST.SynDecl");
    }
    getDecl_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    getDecl_value = getLangDecl();
        getDecl_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    getDecl_visited = false;
    return getDecl_value;
  }
  protected LangDecl getDecl_value;

  protected boolean isNot_visited = false;
  private void isNot_reset() {
    isNot_computed = false;
    
    isNot_visited = false;
  }
  protected boolean isNot_computed = false;
  /**
   * Reads the boolean of the Not child once and caches it. print and isParentOf_compute both
   * depend on it, so a replaced Not child is only seen after flushAttrCache.
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/dev/work/git/drast/config/jastadd/ValidateExpressions.jrag:43")
  public boolean isNot() {
    ASTNode$State state = state();
        
    if (isNot_computed) {
      return isNot_value;
    }
    if (isNot_visited) {
      throw new RuntimeException("Circular definition of attr: isNot in class: org.jastadd.ast.AST.SynDecl");
    }
    isNot_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    isNot_value = getNot().getBool();
        isNot_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    isNot_visited = false;
    return isNot_value;
  }
  protected boolean isNot_value;
  /**
   * Per-argument caches for isParentOf(Node): the set holds arguments whose evaluation is running,
   * and the map holds finished results keyed by the argument object. Both start null and are
   * created on first use.
   */
  protected java.util.Set isParentOf_drast_model_Node_visited;
  protected java.util.Map isParentOf_drast_model_Node_values;
  private void isParentOf_drast_model_Node_reset() {
    isParentOf_drast_model_Node_values = null;
    isParentOf_drast_model_Node_visited = null;
  }
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/dev/work/git/drast/config/jastadd/ValidateExpressions.jrag:53")
  public boolean isParentOf(drast.model.Node node) {
    Object _parameters = node;
// Creating these lazily means a freshly flushed node allocates nothing until the attribute is
// queried.
if(isParentOf_drast_model_Node_visited == null) isParentOf_drast_model_Node_visited = new java.util.HashSet(4);
    if(isParentOf_drast_model_Node_values == null) isParentOf_drast_model_Node_values = new java.util.HashMap(4);
    ASTNode$State state = state();
    // A cached result is checked before the cycle test, so repeated queries for the same node
    // never re-enter the scan.
    if(isParentOf_drast_model_Node_values.containsKey(_parameters)) {
      return ((Boolean)isParentOf_drast_model_Node_values.get(_parameters)).booleanValue();
    }
    // Re-entry with the same node while its evaluation is still running throws; a different node
    // argument is evaluated independently.
    if (isParentOf_drast_model_Node_visited.contains(_parameters)) {
      throw new RuntimeException("Circular definition of attr: isParentOf in class: org.jastadd.ast.AST.SynDecl");
    }
    isParentOf_drast_model_Node_visited.add(_parameters);
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    boolean isParentOf_drast_model_Node_value = isParentOf_compute(node);
    isParentOf_drast_model_Node_values.put(_parameters, Boolean.valueOf(isParentOf_drast_model_Node_value));
    state.INTERMEDIATE_VALUE |= intermediate;
    // The argument is removed only after its result is stored. If isParentOf_compute throws, the
    // argument stays in the visited set until the next flush.
    isParentOf_drast_model_Node_visited.remove(_parameters);
    return isParentOf_drast_model_Node_value;
  }
  /**
   * Scans only the direct children of the model node, in iteration order, and stops at the first
   * child whose simple class name equals the declared ID. Example: children named Stmt and Expr
   * with ID Expr give true when not negated and false when negated; a node with no matching child
   * returns isNot() instead.
   */
  private boolean isParentOf_compute(drast.model.Node node) {
        for(drast.model.Node child : node.getChildren()) {
            if(child.getSimpleClassName().equals(getLangDecl().getID())) return !isNot();
         }
           // no child of the declared kind: holds only for the negated form
           return isNot();
    }
  /**
   * Per-argument caches for validateExpr, managed the same way as the isParentOf caches above.
   */
  protected java.util.Set validateExpr_drast_model_Node_visited;
  protected java.util.Map validateExpr_drast_model_Node_values;
  private void validateExpr_drast_model_Node_reset() {
    validateExpr_drast_model_Node_values = null;
    validateExpr_drast_model_Node_visited = null;
  }
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/dev/work/git/drast/config/jastadd/ValidateExpressions.jrag:39")
  public boolean validateExpr(drast.model.Node node) {
    Object _parameters = node;
if(validateExpr_drast_model_Node_visited == null) validateExpr_drast_model_Node_visited = new java.util.HashSet(4);
    if(validateExpr_drast_model_Node_values == null) validateExpr_drast_model_Node_values = new java.util.HashMap(4);
    ASTNode$State state = state();
    if(validateExpr_drast_model_Node_values.containsKey(_parameters)) {
      return ((Boolean)validateExpr_drast_model_Node_values.get(_parameters)).booleanValue();
    }
    if (validateExpr_drast_model_Node_visited.contains(_parameters)) {
      throw new RuntimeException("Circular definition of attr: validateExpr in class: org.jastadd.ast.AST.SynDecl");
    }
    validateExpr_drast_model_Node_visited.add(_parameters);
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // Validation for this expression is exactly the parent-of test, so the result is cached twice:
    // once here and once in the isParentOf map.
    boolean validateExpr_drast_model_Node_value = isParentOf(node);
    validateExpr_drast_model_Node_values.put(_parameters, Boolean.valueOf(validateExpr_drast_model_Node_value));
    state.INTERMEDIATE_VALUE |= intermediate;
    validateExpr_drast_model_Node_visited.remove(_parameters);
    return validateExpr_drast_model_Node_value;
  }
  protected boolean print_visited = false;
  private void print_reset() {
    print_computed = false;
    
    print_value = null;
    print_visited = false;
  }
  protected boolean print_computed = false;
  /**
   * Renders the expression as text. Example: a negated test with ID Block prints "not parent of
   * Block", while the plain form prints " parent of Block" with a leading space, because the empty
   * prefix is still followed by the literal's space.
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="Print", declaredAt="/home/dev/work/git/drast/config/jastadd/print.jrag:2")
  public String print() {
    ASTNode$State state = state();
        if (print_computed) {
      return print_value;
    }
    if (print_visited) {
      throw new RuntimeException("Circular definition of attr: print in class: org.jastadd.ast.AST.SynDecl");
    }
    print_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    print_value = 
    (isNot() ? "not":"") + " parent of " + getLangDecl().getID();
    print_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    print_visited = false;
    return print_value;
  }
  protected String print_value;
}
