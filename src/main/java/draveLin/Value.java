/*
 * Value supplies the defaults that its subclasses inherit unless they override them: each type
 * test answers false, getStr() is the text print() gives, getInt() is 0 and getBool() is false.
 * Each of these is computed once and cached in a _computed/_value pair, with a _visited flag that
 * turns reentry into a RuntimeException. The two isPartOf overloads cache per argument list
 * instead, and both hand the work to isPartOf_compute, which searches the elements of a NumArray
 * for a match. flushAttrCache() clears every cache, so the next call recomputes.
 */
package draveLin;

import java.util.ArrayList;

/**
 * Base of the values that an expression compares or a binding assigns. The type attributes are
 * false here and true in the subclass they name; getStr() is the value's text.
 * @ast node
 */
public abstract class Value extends Expr implements Cloneable {
  public Value() {
    super();
  }
  /** @apilevel internal */
  public void flushAttrCache() {
    // The superclass caches are flushed first, then each of this class's; an attribute left out
    // here would go on returning its old value after a flush.
    super.flushAttrCache();
    isLangDecl_reset();
    isArray_reset();
    isBool_reset();
    isInt_reset();
    isString_reset();
    isIntArray_reset();
    getStr_reset();
    getInt_reset();
    getBool_reset();
    isPartOf_Value_int_boolean_reset();
    isPartOf_Value_String_boolean_reset();
  }
  /** @apilevel internal */
  public Value clone() throws CloneNotSupportedException {
    return (Value) super.clone();
  }
  /** @apilevel internal */
  protected boolean isLangDecl_visited = false;
  /** @apilevel internal */
  private void isLangDecl_reset() {
    // Resetting both flags lets the next isLangDecl() call start a fresh computation; the old
    // value is simply overwritten then.
    isLangDecl_computed = false;
    isLangDecl_visited = false;
  }
  /** @apilevel internal */
  protected boolean isLangDecl_computed = false;
  /** @apilevel internal */
  protected boolean isLangDecl_value;
  /**
   * @attribute syn
   * @aspect TypeCheck
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="TypeCheck", declaredAt="/home/user/work/git/drast/config/jastadd/TypeCheck.jrag:3")
  public boolean isLangDecl() {
    ASTNode$State state = state();
    // Once the value is computed, it is returned without the visited check or a new computation.
    if (isLangDecl_computed) {
      return isLangDecl_value;
    }
    // isLangDecl_visited is true only between the lines that set and clear it, so finding it set
    // means the computation reached isLangDecl() again on this node.
    if (isLangDecl_visited) {
      throw new RuntimeException("Circular definition of attr: isLangDecl in class: org.jastadd.ast.AST.SynDecl");
    }
    isLangDecl_visited = true;
    // The caller's INTERMEDIATE_VALUE is saved and cleared so the computation starts from false;
    // OR-ing it back afterwards keeps the caller's true and also keeps any true that the
    // computation set.
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // The base value is a constant false, yet it goes through the same caching as a computed one.
    isLangDecl_value = false;
    isLangDecl_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    isLangDecl_visited = false;
    return isLangDecl_value;
  }
  /** @apilevel internal */
  protected boolean isArray_visited = false;
  /** @apilevel internal */
  private void isArray_reset() {
    isArray_computed = false;
    isArray_visited = false;
  }
  /** @apilevel internal */
  protected boolean isArray_computed = false;
  /** @apilevel internal */
  protected boolean isArray_value;
  /**
   * @attribute syn
   * @aspect TypeCheck
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="TypeCheck", declaredAt="/home/user/work/git/drast/config/jastadd/TypeCheck.jrag:7")
  public boolean isArray() {
    ASTNode$State state = state();
    if (isArray_computed) {
      return isArray_value;
    }
    if (isArray_visited) {
      throw new RuntimeException("Circular definition of attr: isArray in class: org.jastadd.ast.AST.SynDecl");
    }
    isArray_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // isPartOf_compute tests isIntArray(), not this attribute, when deciding whether to search
    // elements.
    isArray_value = false;
    isArray_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    isArray_visited = false;
    return isArray_value;
  }
  /** @apilevel internal */
  protected boolean isBool_visited = false;
  /** @apilevel internal */
  private void isBool_reset() {
    isBool_computed = false;
    isBool_visited = false;
  }
  /** @apilevel internal */
  protected boolean isBool_computed = false;
  /** @apilevel internal */
  protected boolean isBool_value;
  /**
   * @attribute syn
   * @aspect TypeCheck
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="TypeCheck", declaredAt="/home/user/work/git/drast/config/jastadd/TypeCheck.jrag:12")
  public boolean isBool() {
    ASTNode$State state = state();
    if (isBool_computed) {
      return isBool_value;
    }
    if (isBool_visited) {
      throw new RuntimeException("Circular definition of attr: isBool in class: org.jastadd.ast.AST.SynDecl");
    }
    // Each attribute has its own visited flag, so computing one attribute while another is in
    // progress is not reported as circular.
    isBool_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    isBool_value = false;
    isBool_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    isBool_visited = false;
    return isBool_value;
  }
  /** @apilevel internal */
  protected boolean isInt_visited = false;
  /** @apilevel internal */
  private void isInt_reset() {
    isInt_computed = false;
    isInt_visited = false;
  }
  /** @apilevel internal */
  protected boolean isInt_computed = false;
  /** @apilevel internal */
  protected boolean isInt_value;
  /**
   * @attribute syn
   * @aspect TypeCheck
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="TypeCheck", declaredAt="/home/user/work/git/drast/config/jastadd/TypeCheck.jrag:13")
  public boolean isInt() {
    ASTNode$State state = state();
    if (isInt_computed) {
      return isInt_value;
    }
    if (isInt_visited) {
      throw new RuntimeException("Circular definition of attr: isInt in class: org.jastadd.ast.AST.SynDecl");
    }
    isInt_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    isInt_value = false;
    isInt_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    isInt_visited = false;
    return isInt_value;
  }
  /** @apilevel internal */
  protected boolean isString_visited = false;
  /** @apilevel internal */
  private void isString_reset() {
    isString_computed = false;
    isString_visited = false;
  }
  /** @apilevel internal */
  protected boolean isString_computed = false;
  /** @apilevel internal */
  protected boolean isString_value;
  /**
   * @attribute syn
   * @aspect TypeCheck
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="TypeCheck", declaredAt="/home/user/work/git/drast/config/jastadd/TypeCheck.jrag:14")
  public boolean isString() {
    ASTNode$State state = state();
    if (isString_computed) {
      return isString_value;
    }
    if (isString_visited) {
      throw new RuntimeException("Circular definition of attr: isString in class: org.jastadd.ast.AST.SynDecl");
    }
    isString_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // This follows the same pattern as isLangDecl(): a fixed false, cached until isString_reset()
    // runs.
    isString_value = false;
    isString_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    isString_visited = false;
    return isString_value;
  }
  /** @apilevel internal */
  protected boolean isIntArray_visited = false;
  /** @apilevel internal */
  private void isIntArray_reset() {
    isIntArray_computed = false;
    isIntArray_visited = false;
  }
  /** @apilevel internal */
  protected boolean isIntArray_computed = false;
  /** @apilevel internal */
  protected boolean isIntArray_value;
  /**
   * @attribute syn
   * @aspect TypeCheck
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="TypeCheck", declaredAt="/home/user/work/git/drast/config/jastadd/TypeCheck.jrag:16")
  public boolean isIntArray() {
    ASTNode$State state = state();
    if (isIntArray_computed) {
      return isIntArray_value;
    }
    if (isIntArray_visited) {
      throw new RuntimeException("Circular definition of attr: isIntArray in class: org.jastadd.ast.AST.SynDecl");
    }
    isIntArray_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // With false, isPartOf_compute skips its search for such a value, and its result is then just
    // whether in is false.
    isIntArray_value = false;
    isIntArray_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    isIntArray_visited = false;
    return isIntArray_value;
  }
  /** @apilevel internal */
  protected boolean getStr_visited = false;
  /** @apilevel internal */
  private void getStr_reset() {
    getStr_computed = false;
    // Unlike the boolean and int caches, the String cache is set back to null, so the old text is
    // not kept after a flush.
    getStr_value = null;
    getStr_visited = false;
  }
  /** @apilevel internal */
  protected boolean getStr_computed = false;
  /** @apilevel internal */
  protected String getStr_value;
  /**
   * @attribute syn
   * @aspect ValidateExpressions
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/user/work/git/drast/config/jastadd/ValidateExpressions.jrag:24")
  public String getStr() {
    ASTNode$State state = state();
    if (getStr_computed) {
      return getStr_value;
    }
    if (getStr_visited) {
      throw new RuntimeException("Circular definition of attr: getStr in class: org.jastadd.ast.AST.SynDecl");
    }
    getStr_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // The text comes from print() on the first call and is reused afterwards, so a different
    // print() result is seen only after flushAttrCache().
    getStr_value = print();
    getStr_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    getStr_visited = false;
    return getStr_value;
  }
  /** @apilevel internal */
  protected boolean getInt_visited = false;
  /** @apilevel internal */
  private void getInt_reset() {
    getInt_computed = false;
    getInt_visited = false;
  }
  /** @apilevel internal */
  protected boolean getInt_computed = false;
  /** @apilevel internal */
  protected int getInt_value;
  /**
   * @attribute syn
   * @aspect ValidateExpressions
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/user/work/git/drast/config/jastadd/ValidateExpressions.jrag:25")
  public int getInt() {
    ASTNode$State state = state();
    if (getInt_computed) {
      return getInt_value;
    }
    if (getInt_visited) {
      throw new RuntimeException("Circular definition of attr: getInt in class: org.jastadd.ast.AST.SynDecl");
    }
    getInt_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // A Value that does not override getInt() reports 0.
    getInt_value = 0;
    getInt_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    getInt_visited = false;
    return getInt_value;
  }
  /** @apilevel internal */
  protected boolean getBool_visited = false;
  /** @apilevel internal */
  private void getBool_reset() {
    getBool_computed = false;
    getBool_visited = false;
  }
  /** @apilevel internal */
  protected boolean getBool_computed = false;
  /** @apilevel internal */
  protected boolean getBool_value;
  /**
   * @attribute syn
   * @aspect ValidateExpressions
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/user/work/git/drast/config/jastadd/ValidateExpressions.jrag:26")
  public boolean getBool() {
    ASTNode$State state = state();
    if (getBool_computed) {
      return getBool_value;
    }
    if (getBool_visited) {
      throw new RuntimeException("Circular definition of attr: getBool in class: org.jastadd.ast.AST.SynDecl");
    }
    getBool_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // Likewise, a Value that does not override getBool() reports false.
    getBool_value = false;
    getBool_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    getBool_visited = false;
    return getBool_value;
  }
  /** @apilevel internal */
  protected java.util.Set isPartOf_Value_int_boolean_visited;
  /** @apilevel internal */
  protected java.util.Map isPartOf_Value_int_boolean_values;
  /** @apilevel internal */
  private void isPartOf_Value_int_boolean_reset() {
    // Setting both to null rather than clearing them lets isPartOf create them again lazily on its
    // next call.
    isPartOf_Value_int_boolean_values = null;
    isPartOf_Value_int_boolean_visited = null;
  }
  /**
   * Whether v holds i: an element of a NumArray whose getInt() is i; the result is true when that answer equals in.
   * @attribute syn
   * @aspect ValidateExpressions
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/user/work/git/drast/config/jastadd/ValidateExpressions.jrag")
  public boolean isPartOf(Value v, int x, boolean in) {
    // The key is a List, whose equals and hashCode combine its elements, so two calls with equal
    // v, x and in find the same cache entry; x and in are boxed to Integer and Boolean.
    java.util.List _parameters = new ArrayList(3);
    _parameters.add(v);
    _parameters.add(x);
    _parameters.add(in);
    // Both collections are created on first use, whether that comes after construction or after a
    // reset set them to null.
    if (isPartOf_Value_int_boolean_visited == null) isPartOf_Value_int_boolean_visited = new java.util.HashSet(4);
    if (isPartOf_Value_int_boolean_values == null) isPartOf_Value_int_boolean_values = new java.util.HashMap(4);
    ASTNode$State state = state();
    if (isPartOf_Value_int_boolean_values.containsKey(_parameters)) {
      return ((Boolean) isPartOf_Value_int_boolean_values.get(_parameters)).booleanValue();
    }
    // add() returns false when the same argument list is already being computed, which can only
    // mean isPartOf reentered itself with those arguments.
    if (!isPartOf_Value_int_boolean_visited.add(_parameters)) {
      throw new RuntimeException("Circular definition of attr: isPartOf in class: org.jastadd.ast.AST.SynDecl");
    }
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // The result depends only on the arguments and not on this node, yet it is cached in this
    // node's map.
    boolean isPartOf_Value_int_boolean_value = isPartOf_compute(v, x, in);
    isPartOf_Value_int_boolean_values.put(_parameters, Boolean.valueOf(isPartOf_Value_int_boolean_value));
    state.INTERMEDIATE_VALUE |= intermediate;
    // Removing the key ends the in-progress mark, and the value stored in the map now answers
    // repeat calls.
    isPartOf_Value_int_boolean_visited.remove(_parameters);
    return isPartOf_Value_int_boolean_value;
  }
  /** @apilevel internal */
  protected java.util.Set isPartOf_Value_String_boolean_visited;
  /** @apilevel internal */
  protected java.util.Map isPartOf_Value_String_boolean_values;
  /** @apilevel internal */
  private void isPartOf_Value_String_boolean_reset() {
    isPartOf_Value_String_boolean_values = null;
    isPartOf_Value_String_boolean_visited = null;
  }
  /**
   * Whether v holds s: an element of a NumArray whose print() is s; the result is true when that answer equals in.
   * @attribute syn
   * @aspect ValidateExpressions
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/user/work/git/drast/config/jastadd/ValidateExpressions.jrag")
  public boolean isPartOf(Value v, String x, boolean in) {
    // The String overload keeps its own set and map, so an int argument and a String argument
    // never share an entry.
    java.util.List _parameters = new ArrayList(3);
    _parameters.add(v);
    _parameters.add(x);
    _parameters.add(in);
    if (isPartOf_Value_String_boolean_visited == null) isPartOf_Value_String_boolean_visited = new java.util.HashSet(4);
    if (isPartOf_Value_String_boolean_values == null) isPartOf_Value_String_boolean_values = new java.util.HashMap(4);
    ASTNode$State state = state();
    if (isPartOf_Value_String_boolean_values.containsKey(_parameters)) {
      return ((Boolean) isPartOf_Value_String_boolean_values.get(_parameters)).booleanValue();
    }
    if (!isPartOf_Value_String_boolean_visited.add(_parameters)) {
      throw new RuntimeException("Circular definition of attr: isPartOf in class: org.jastadd.ast.AST.SynDecl");
    }
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // The String reaches isPartOf_compute as an Object, where it takes the print() comparison
    // branch.
    boolean isPartOf_Value_String_boolean_value = isPartOf_compute(v, x, in);
    isPartOf_Value_String_boolean_values.put(_parameters, Boolean.valueOf(isPartOf_Value_String_boolean_value));
    state.INTERMEDIATE_VALUE |= intermediate;
    isPartOf_Value_String_boolean_visited.remove(_parameters);
    return isPartOf_Value_String_boolean_value;
  }
  /**
   * Only a NumArray holds anything; an EmptyArray or a value that is no array holds nothing.
   */
  private boolean isPartOf_compute(Value v, Object x, boolean in) {
    // found starts false, so a value with no elements, or one that is no int array, is treated as
    // not holding x.
    boolean found = false;
    // Only values whose isIntArray() is true are searched, and they are cast to NumArray to reach
    // getNums().
    if (v.isIntArray()) {
      for (Num n : ((NumArray) v).getNums()) {
        // An Integer x is matched by number and anything else by the element's printed text, and
        // |= keeps the loop going after a match, so every element is checked. For example, with
        // elements 3 and 7, x = 7 matches the second, while x = "07" matches only if an element
        // prints as 07.
        found |= x instanceof Integer ? n.getInt() == (Integer) x : n.print().equals(x);
      }
    }
    // Comparing with in lets one method test either membership or absence: elements 3 and 7 with x
    // = 7 give true for in = true and false for in = false, and x = 5 gives the reverse.
    return found == in;
  }
}
