/*
 * BinExpr is the abstract base of the comparison nodes. It caches each synthesized attribute on
 * the node: attributes without arguments use a computed flag and a visited flag, and attributes
 * with arguments use a map of results and a set of arguments being evaluated, both keyed by the
 * argument. getDecl, getValue and isDoubleDecl classify the two sides from getLeft and getRight.
 * validateExpr routes a single attribute value to the one-argument validateExpression by its
 * runtime type, and the two-argument overloads compare two attributes. flushAttrCache must clear
 * every one of these caches, or a reused node answers with stale values.
 */
package draveLin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Base of the comparisons: child 0 is the Left value, the attribute compared, and child 1 the
 * Right value, the value it is compared with or a second attribute. Each subclass holds the two
 * children and gives its operator.
 * @ast node
 */
public abstract class BinExpr extends Expr implements Cloneable {
  public BinExpr() {
    super();
  }
  /** @apilevel internal */
  public void flushAttrCache() {
    // The call to super comes first, so the inherited debuggerConfig cache is cleared too. Each
    // reset below matches one cached attribute, so an attribute added to this class needs its
    // reset added here as well.
    super.flushAttrCache();
    isBinExpression_reset();
    getValue_reset();
    getDecl_reset();
    isDoubleDecl_reset();
    print_reset();
    validateExpr_Object_reset();
    validateExpression_int_int_reset();
    validateExpression_boolean_boolean_reset();
    validateExpression_String_String_reset();
  }
  /** @apilevel internal */
  public BinExpr clone() throws CloneNotSupportedException {
    // ASTNode.clone calls flushAttrCache on the copy, so a cloned comparison starts with all nine
    // caches empty. The cast holds because Object.clone keeps the runtime class.
    return (BinExpr) super.clone();
  }
  /** @apilevel high-level */
  public abstract Value getLeft();
  /** @apilevel high-level */
  public abstract Value getRight();
  /**
   * The operator as printed between the two sides.
   * @attribute syn
   * @aspect Print
   */
  public abstract String getOp();
  /** @apilevel internal */
  protected boolean isBinExpression_visited = false;
  /** @apilevel internal */
  private void isBinExpression_reset() {
    // isBinExpression_value is left as it is, because the computation always assigns it before
    // computed is set again.
    isBinExpression_computed = false;
    isBinExpression_visited = false;
  }
  /** @apilevel internal */
  protected boolean isBinExpression_computed = false;
  /** @apilevel internal */
  protected boolean isBinExpression_value;
  /**
   * @attribute syn
   * @aspect ValidateExpressions
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/user/work/git/drast/config/jastadd/ValidateExpressions.jrag:3")
  public boolean isBinExpression() {
    ASTNode$State state = state();
    // After the first evaluation the cached value is returned, without recomputing and without
    // touching the shared state.
    if (isBinExpression_computed) {
      return isBinExpression_value;
    }
    // visited stays raised only while the value is being computed, so reaching this line again
    // means the attribute depends on itself.
    if (isBinExpression_visited) {
      throw new RuntimeException("Circular definition of attr: isBinExpression in class: org.jastadd.ast.AST.SynDecl");
    }
    isBinExpression_visited = true;
    // The caller's flag is saved and then cleared, so this evaluation starts fresh. It is OR-ed
    // back afterwards, so a caller that was already intermediate stays intermediate.
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // Every comparison answers true here. FilterExample.holds uses this answer to look up node
    // attributes instead of calling validateExpr with the node itself.
    isBinExpression_value = true;
    isBinExpression_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    isBinExpression_visited = false;
    return isBinExpression_value;
  }
  /** @apilevel internal */
  protected boolean getValue_visited = false;
  /** @apilevel internal */
  private void getValue_reset() {
    getValue_computed = false;
    // The Value reference is nulled as well, so a flushed node does not keep the old child object
    // reachable.
    getValue_value = null;
    getValue_visited = false;
  }
  /** @apilevel internal */
  protected boolean getValue_computed = false;
  /** @apilevel internal */
  protected Value getValue_value;
  /**
   * @attribute syn
   * @aspect ValidateExpressions
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/user/work/git/drast/config/jastadd/ValidateExpressions.jrag:5")
  public Value getValue() {
    ASTNode$State state = state();
    if (getValue_computed) {
      return getValue_value;
    }
    if (getValue_visited) {
      throw new RuntimeException("Circular definition of attr: getValue in class: org.jastadd.ast.AST.SynDecl");
    }
    getValue_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // The value is the Right child itself, not a copy of it. When isDoubleDecl holds, this child
    // is the LangDecl that names the second attribute, and FilterExample casts it to LangDecl for
    // that reason.
    getValue_value = getRight();
    getValue_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    getValue_visited = false;
    return getValue_value;
  }
  /** @apilevel internal */
  protected boolean getDecl_visited = false;
  /** @apilevel internal */
  private void getDecl_reset() {
    getDecl_computed = false;
    getDecl_value = null;
    getDecl_visited = false;
  }
  /** @apilevel internal */
  protected boolean getDecl_computed = false;
  /** @apilevel internal */
  protected LangDecl getDecl_value;
  /**
   * @attribute syn
   * @aspect ValidateExpressions
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/user/work/git/drast/config/jastadd/ValidateExpressions.jrag:8")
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
    // This is null when the Left side is not a LangDecl, so callers have to check for null before
    // they call getID on the result.
    getDecl_value = getLeft().isLangDecl() ? (LangDecl) getLeft() : null;
    getDecl_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    getDecl_visited = false;
    return getDecl_value;
  }
  /** @apilevel internal */
  protected boolean isDoubleDecl_visited = false;
  /** @apilevel internal */
  private void isDoubleDecl_reset() {
    // As with isBinExpression, the boolean value needs no reset, because the computation always
    // overwrites it.
    isDoubleDecl_computed = false;
    isDoubleDecl_visited = false;
  }
  /** @apilevel internal */
  protected boolean isDoubleDecl_computed = false;
  /** @apilevel internal */
  protected boolean isDoubleDecl_value;
  /**
   * @attribute syn
   * @aspect ValidateExpressions
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/user/work/git/drast/config/jastadd/ValidateExpressions.jrag:2")
  public boolean isDoubleDecl() {
    ASTNode$State state = state();
    if (isDoubleDecl_computed) {
      return isDoubleDecl_value;
    }
    if (isDoubleDecl_visited) {
      throw new RuntimeException("Circular definition of attr: isDoubleDecl in class: org.jastadd.ast.AST.SynDecl");
    }
    isDoubleDecl_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // The result is true only when both sides are LangDecl nodes, meaning an attribute is compared
    // with an attribute. A Right side that is not a LangDecl gives false, and the comparison then
    // goes through validateExpr with a single value.
    isDoubleDecl_value = getLeft().isLangDecl() && getRight().isLangDecl();
    isDoubleDecl_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    isDoubleDecl_visited = false;
    return isDoubleDecl_value;
  }
  /** @apilevel internal */
  protected boolean print_visited = false;
  /** @apilevel internal */
  private void print_reset() {
    print_computed = false;
    print_value = null;
    print_visited = false;
  }
  /** @apilevel internal */
  protected boolean print_computed = false;
  /** @apilevel internal */
  protected String print_value;
  /**
   * @attribute syn
   * @aspect Print
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="Print", declaredAt="/home/user/work/git/drast/config/jastadd/print.jrag:2")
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
    // The three parts are joined with no spaces. For example, sides that print as value and 9 with
    // the operator == give value==9.
    print_value = getLeft().print() + getOp() + getRight().print();
    print_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    print_visited = false;
    return print_value;
  }
  /** @apilevel internal */
  protected java.util.Set validateExpr_Object_visited;
  /** @apilevel internal */
  protected java.util.Map validateExpr_Object_values;
  /** @apilevel internal */
  private void validateExpr_Object_reset() {
    // Both collections are set to null rather than emptied. They are created again, lazily, on the
    // next call.
    validateExpr_Object_values = null;
    validateExpr_Object_visited = null;
  }
  /**
   * Compares the value of the attribute with the right side: an Integer as an int, a Boolean as a
   * boolean and any other value by its text; null holds nothing.
   * @attribute syn
   * @aspect ValidateExpressions
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/user/work/git/drast/config/jastadd/ValidateExpressions.jrag:38")
  public boolean validateExpr(Object attr) {
    // The argument itself is the key, so two equal Integer values share one cached result. Null is
    // allowed, because HashMap and HashSet both accept a null key.
    Object _parameters = attr;
    if (validateExpr_Object_visited == null) validateExpr_Object_visited = new HashSet(4);
    if (validateExpr_Object_values == null) validateExpr_Object_values = new HashMap(4);
    ASTNode$State state = state();
    if (validateExpr_Object_values.containsKey(_parameters)) {
      return ((Boolean) validateExpr_Object_values.get(_parameters)).booleanValue();
    }
    // Set.add returns false when the same argument is already being evaluated further up this call
    // chain, which is a circular dependency.
    if (!validateExpr_Object_visited.add(_parameters)) {
      throw new RuntimeException("Circular definition of attr: validateExpr in class: org.jastadd.ast.AST.SynDecl");
    }
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // The map records the result for each argument, so no separate computed flag is needed. The
    // argument is removed from visited only after the result is stored.
    boolean validateExpr_Object_value = validateExpr_compute(attr);
    validateExpr_Object_values.put(_parameters, Boolean.valueOf(validateExpr_Object_value));
    state.INTERMEDIATE_VALUE |= intermediate;
    validateExpr_Object_visited.remove(_parameters);
    return validateExpr_Object_value;
  }
  /** @apilevel internal */
  private boolean validateExpr_compute(Object attr) {
    // The checks run in a fixed order: Integer, then Boolean, then text. For example, 9 calls
    // validateExpression(9), true calls the boolean overload, "prog" calls the String overload,
    // and null returns false.
    if (attr instanceof Integer) {
      return validateExpression(((Integer) attr).intValue());
    }
    if (attr instanceof Boolean) {
      return validateExpression(((Boolean) attr).booleanValue());
    }
    // The && short-circuits, so toString is never called on null. Any type other than Integer or
    // Boolean is compared through its text.
    return attr != null && validateExpression(attr.toString());
  }
  /** @apilevel internal */
  protected java.util.Set validateExpression_int_int_visited;
  /** @apilevel internal */
  protected java.util.Map validateExpression_int_int_values;
  /** @apilevel internal */
  private void validateExpression_int_int_reset() {
    validateExpression_int_int_values = null;
    validateExpression_int_int_visited = null;
  }
  /**
   * Compares two attributes; false unless the operator says otherwise.
   * @attribute syn
   * @aspect ValidateExpressions
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/user/work/git/drast/config/jastadd/ValidateExpressions.jrag:153")
  public boolean validateExpression(int attr, int attr2) {
    // The key is a two-element list of boxed values, and List.equals compares the elements in
    // order. So (2, 7) and (7, 2) are cached as separate entries.
    java.util.List _parameters = new ArrayList(2);
    _parameters.add(attr);
    _parameters.add(attr2);
    if (validateExpression_int_int_visited == null) validateExpression_int_int_visited = new HashSet(4);
    if (validateExpression_int_int_values == null) validateExpression_int_int_values = new HashMap(4);
    ASTNode$State state = state();
    if (validateExpression_int_int_values.containsKey(_parameters)) {
      return ((Boolean) validateExpression_int_int_values.get(_parameters)).booleanValue();
    }
    if (!validateExpression_int_int_visited.add(_parameters)) {
      throw new RuntimeException("Circular definition of attr: validateExpression in class: org.jastadd.ast.AST.SynDecl");
    }
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // The result here is the constant false, yet it is still stored per pair, so a repeated pair
    // is answered from the map.
    boolean validateExpression_int_int_value = false;
    validateExpression_int_int_values.put(_parameters, Boolean.valueOf(validateExpression_int_int_value));
    state.INTERMEDIATE_VALUE |= intermediate;
    validateExpression_int_int_visited.remove(_parameters);
    return validateExpression_int_int_value;
  }
  /** @apilevel internal */
  protected java.util.Set validateExpression_boolean_boolean_visited;
  /** @apilevel internal */
  protected java.util.Map validateExpression_boolean_boolean_values;
  /** @apilevel internal */
  private void validateExpression_boolean_boolean_reset() {
    validateExpression_boolean_boolean_values = null;
    validateExpression_boolean_boolean_visited = null;
  }
  /**
   * Compares two attributes; false unless the operator says otherwise.
   * @attribute syn
   * @aspect ValidateExpressions
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/user/work/git/drast/config/jastadd/ValidateExpressions.jrag:154")
  public boolean validateExpression(boolean attr, boolean attr2) {
    // The booleans are boxed into the key list, so there are at most four distinct pairs to cache.
    java.util.List _parameters = new ArrayList(2);
    _parameters.add(attr);
    _parameters.add(attr2);
    if (validateExpression_boolean_boolean_visited == null) validateExpression_boolean_boolean_visited = new HashSet(4);
    if (validateExpression_boolean_boolean_values == null) validateExpression_boolean_boolean_values = new HashMap(4);
    ASTNode$State state = state();
    if (validateExpression_boolean_boolean_values.containsKey(_parameters)) {
      return ((Boolean) validateExpression_boolean_boolean_values.get(_parameters)).booleanValue();
    }
    if (!validateExpression_boolean_boolean_visited.add(_parameters)) {
      throw new RuntimeException("Circular definition of attr: validateExpression in class: org.jastadd.ast.AST.SynDecl");
    }
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    boolean validateExpression_boolean_boolean_value = false;
    validateExpression_boolean_boolean_values.put(_parameters, Boolean.valueOf(validateExpression_boolean_boolean_value));
    state.INTERMEDIATE_VALUE |= intermediate;
    validateExpression_boolean_boolean_visited.remove(_parameters);
    return validateExpression_boolean_boolean_value;
  }
  /** @apilevel internal */
  protected java.util.Set validateExpression_String_String_visited;
  /** @apilevel internal */
  protected java.util.Map validateExpression_String_String_values;
  /** @apilevel internal */
  private void validateExpression_String_String_reset() {
    validateExpression_String_String_values = null;
    validateExpression_String_String_visited = null;
  }
  /**
   * Compares two attributes; false unless the operator says otherwise.
   * @attribute syn
   * @aspect ValidateExpressions
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/user/work/git/drast/config/jastadd/ValidateExpressions.jrag:155")
  public boolean validateExpression(String attr, String attr2) {
    java.util.List _parameters = new ArrayList(2);
    // A null String can sit in the key list. FilterExample passes String.valueOf results, so a
    // missing attribute arrives as the text null rather than as a null reference.
    _parameters.add(attr);
    _parameters.add(attr2);
    if (validateExpression_String_String_visited == null) validateExpression_String_String_visited = new HashSet(4);
    if (validateExpression_String_String_values == null) validateExpression_String_String_values = new HashMap(4);
    ASTNode$State state = state();
    if (validateExpression_String_String_values.containsKey(_parameters)) {
      return ((Boolean) validateExpression_String_String_values.get(_parameters)).booleanValue();
    }
    if (!validateExpression_String_String_visited.add(_parameters)) {
      throw new RuntimeException("Circular definition of attr: validateExpression in class: org.jastadd.ast.AST.SynDecl");
    }
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // As in the other two overloads, the stored value is false whatever the two strings are.
    boolean validateExpression_String_String_value = false;
    validateExpression_String_String_values.put(_parameters, Boolean.valueOf(validateExpression_String_String_value));
    state.INTERMEDIATE_VALUE |= intermediate;
    validateExpression_String_String_visited.remove(_parameters);
    return validateExpression_String_String_value;
  }
}
