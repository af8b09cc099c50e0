/*
 * Expr is an abstract, childless tree node that answers a fixed set of queries about an
 * expression: six flag or lookup queries, two families of argument-keyed validation queries, and a
 * print query. Each query caches its first result in per-node fields, so later calls return the
 * stored value without recomputing. A visited marker is set during evaluation so that a query
 * which re-enters itself on the same node throws instead of recursing forever. Parameterized
 * queries keep one cache map and one in-progress set per overload, keyed by the argument.
 * flushAttrCache wipes every cache, so the next call of each query computes afresh.
 */
package draveLin;

import drast.model.Node;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete subclasses must supply the three abstract copy methods; every query below has a fixed
 * default here that a subclass may override.
 */
public abstract class Expr extends ASTNode<ASTNode> implements Cloneable {
  @Override
  public void init$Children() {
  }

  public Expr() {
    super();

  }

  /**
   * Zero children means traversals that walk child slots visit nothing below a plain Expr;
   * subclasses with operands must report their own count.
   */
  @Override
protected int numChildren() {
    return 0;
  }
  /**
   * @apilevel low-level
   */
  @Override
public void flushAttrCache() {
    // The superclass flush runs first, then each query of this class is reset; a query added here
    // without a matching reset call would keep returning its old cached value after a flush.
    super.flushAttrCache();
    isShown_reset();
    isChildOf_reset();
    isParentOf_reset();
    isDoubleDecl_reset();
    isBinExpression_reset();
    getDecl_reset();
    validateExpr_Object_reset();
    validateExpr_drast_model_Node_reset();
    validateExpression_int_reset();
    validateExpression_boolean_reset();
    validateExpression_String_reset();
    print_reset();
  }
  /**
   * @apilevel internal
   */
  @Override
public void flushCollectionCache() {
    // No collection queries are declared at this level, so only the inherited collection caches
    // are cleared.
    super.flushCollectionCache();
  }
  /**
   * @apilevel internal
   */
  @Override
@SuppressWarnings({"unchecked", "cast"})
  public Expr clone() throws CloneNotSupportedException {
    // The clone is shallow, but ASTNode.clone empties its attribute and collection caches, so it
    // computes its own values and shares none with the original node.
    return (Expr) super.clone();
  }
  /**
   * @apilevel internal
   */
  @Override
  @Deprecated
  public abstract Expr fullCopy();
  /**
   * @apilevel low-level
   */
  @Override
  public abstract Expr treeCopyNoTransform();
  /**
   * @apilevel low-level
   */
  @Override
  public abstract Expr treeCopy();
  /**
   * @attribute syn
   * @aspect TypeCheck
   * @declaredat config/jastadd/TypeCheck.jrag:37
   */
  protected boolean isShown_visited = false;
  /**
   * @apilevel internal
   */
  private void isShown_reset() {
    // Clearing the computed flag forces the next isShown call to evaluate again; the visited flag
    // is cleared too so a flush during an aborted evaluation cannot leave a false circularity
    // error behind.
    isShown_computed = false;
    
    isShown_visited = false;
  }
  /** @apilevel internal */
  protected boolean isShown_computed = false;

  /** @apilevel internal */
  protected boolean isShown_value;

  /**
   * @attribute syn
   * @aspect TypeCheck
   * @declaredat config/jastadd/TypeCheck.jrag:37
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "TypeCheck", declaredAt = "/home/user/work/git/drast/config/jastadd/TypeCheck.jrag:37")
  public boolean isShown() {
    // Fetched before the cache check even though only the evaluating path uses it.
    ASTNode$State state = state();
    // Once computed, every later call returns the stored value, so the result is fixed until
    // flushAttrCache runs.
    if(isShown_computed) {
      return isShown_value;
    }
    // The visited flag is true only while this same query on this same node is still evaluating,
    // so reaching here means the evaluation called itself; it fails fast rather than overflowing
    // the stack.
    if(isShown_visited) {
      throw new RuntimeException("Circular definition of attr: isShown in class: org.jastadd.ast.AST.SynDecl");
    }
    isShown_visited = true;
    // The caller's intermediate flag is saved and cleared so this evaluation starts from false; it
    // is OR-ed back afterwards so a true flag from the outer evaluation is never lost.
    boolean state_flag = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // @declaredat config/jastadd/TypeCheck.jrag:37
    isShown_value = false;
    // The value is cached unconditionally, regardless of what the intermediate flag became during
    // evaluation.
    isShown_computed = true;
    state.INTERMEDIATE_VALUE |= state_flag;
    isShown_visited = false;
    return isShown_value;
  }
  /**
   * @attribute syn
   * @aspect TypeCheck
   * @declaredat config/jastadd/TypeCheck.jrag:38
   */
  protected boolean isChildOf_visited = false;
  /**
   * @apilevel internal
   */
  private void isChildOf_reset() {
    isChildOf_computed = false;
    
    isChildOf_visited = false;
  }
  /** @apilevel internal */
  protected boolean isChildOf_computed = false;

  /** @apilevel internal */
  protected boolean isChildOf_value;

  /**
   * @attribute syn
   * @aspect TypeCheck
   * @declaredat config/jastadd/TypeCheck.jrag:38
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "TypeCheck", declaredAt = "/home/user/work/git/drast/config/jastadd/TypeCheck.jrag:38")
  public boolean isChildOf() {
    // Same caching and cycle-check sequence as isShown, with its own three fields, so evaluating
    // one query never marks another as visited.
    ASTNode$State state = state();
    if(isChildOf_computed) {
      return isChildOf_value;
    }
    if(isChildOf_visited) {
      throw new RuntimeException("Circular definition of attr: isChildOf in class: org.jastadd.ast.AST.SynDecl");
    }
    isChildOf_visited = true;
    boolean state_flag = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // @declaredat config/jastadd/TypeCheck.jrag:38
    isChildOf_value = false;
    // The computed flag is set after the value, so a cached read always sees the finished value.
    isChildOf_computed = true;
    state.INTERMEDIATE_VALUE |= state_flag;
    isChildOf_visited = false;
    return isChildOf_value;
  }
  /**
   * @attribute syn
   * @aspect TypeCheck
   * @declaredat config/jastadd/TypeCheck.jrag:39
   */
  protected boolean isParentOf_visited = false;
  /**
   * @apilevel internal
   */
  private void isParentOf_reset() {
    isParentOf_computed = false;
    
    isParentOf_visited = false;
  }
  /** @apilevel internal */
  protected boolean isParentOf_computed = false;

  /** @apilevel internal */
  protected boolean isParentOf_value;

  /**
   * @attribute syn
   * @aspect TypeCheck
   * @declaredat config/jastadd/TypeCheck.jrag:39
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "TypeCheck", declaredAt = "/home/user/work/git/drast/config/jastadd/TypeCheck.jrag:39")
  public boolean isParentOf() {
    // Same sequence again with fields of its own; the default result for a plain Expr is false.
    ASTNode$State state = state();
    if(isParentOf_computed) {
      return isParentOf_value;
    }
    if(isParentOf_visited) {
      throw new RuntimeException("Circular definition of attr: isParentOf in class: org.jastadd.ast.AST.SynDecl");
    }
    isParentOf_visited = true;
    boolean state_flag = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // @declaredat config/jastadd/TypeCheck.jrag:39
    isParentOf_value = false;
    isParentOf_computed = true;
    state.INTERMEDIATE_VALUE |= state_flag;
    isParentOf_visited = false;
    return isParentOf_value;
  }
  /**
   * @attribute syn
   * @aspect ValidateExpressions
   * @declaredat config/jastadd/ValidateExpressions.jrag:2
   */
  protected boolean isDoubleDecl_visited = false;
  /**
   * @apilevel internal
   */
  private void isDoubleDecl_reset() {
    // Resetting leaves isDoubleDecl_value untouched, which is harmless because the computed flag
    // alone decides whether it is read.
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
   * @declaredat config/jastadd/ValidateExpressions.jrag:2
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "ValidateExpressions", declaredAt = "/home/user/work/git/drast/config/jastadd/ValidateExpressions.jrag:2")
  public boolean isDoubleDecl() {
    // Like the other flag queries, this returns false for every Expr that does not override it.
    ASTNode$State state = state();
    if(isDoubleDecl_computed) {
      return isDoubleDecl_value;
    }
    if(isDoubleDecl_visited) {
      throw new RuntimeException("Circular definition of attr: isDoubleDecl in class: org.jastadd.ast.AST.SynDecl");
    }
    isDoubleDecl_visited = true;
    boolean state_flag = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // @declaredat config/jastadd/ValidateExpressions.jrag:2
    isDoubleDecl_value = false;
    isDoubleDecl_computed = true;
    state.INTERMEDIATE_VALUE |= state_flag;
    isDoubleDecl_visited = false;
    return isDoubleDecl_value;
  }
  /**
   * @attribute syn
   * @aspect ValidateExpressions
   * @declaredat config/jastadd/ValidateExpressions.jrag:3
   */
  protected boolean isBinExpression_visited = false;
  /**
   * @apilevel internal
   */
  private void isBinExpression_reset() {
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
   * @declaredat config/jastadd/ValidateExpressions.jrag:3
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "ValidateExpressions", declaredAt = "/home/user/work/git/drast/config/jastadd/ValidateExpressions.jrag:3")
  public boolean isBinExpression() {
    // Returns false here; a subclass representing a binary operation would have to override it to
    // answer true.
    ASTNode$State state = state();
    if(isBinExpression_computed) {
      return isBinExpression_value;
    }
    if(isBinExpression_visited) {
      throw new RuntimeException("Circular definition of attr: isBinExpression in class: org.jastadd.ast.AST.SynDecl");
    }
    isBinExpression_visited = true;
    boolean state_flag = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // @declaredat config/jastadd/ValidateExpressions.jrag:3
    isBinExpression_value = false;
    isBinExpression_computed = true;
    state.INTERMEDIATE_VALUE |= state_flag;
    isBinExpression_visited = false;
    return isBinExpression_value;
  }
  /**
   * @attribute syn
   * @aspect ValidateExpressions
   * @declaredat config/jastadd/ValidateExpressions.jrag:8
   */
  protected boolean getDecl_visited = false;
  /**
   * @apilevel internal
   */
  private void getDecl_reset() {
    // Unlike the boolean resets, this one also nulls the stored value, so a flushed node no longer
    // holds a reference to the LangDecl it last returned.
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
   * @declaredat config/jastadd/ValidateExpressions.jrag:8
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "ValidateExpressions", declaredAt = "/home/user/work/git/drast/config/jastadd/ValidateExpressions.jrag:8")
  public LangDecl getDecl() {
    // The cached value may legitimately be null; getDecl_computed, not a null check, decides
    // whether a stored result exists.
    ASTNode$State state = state();
    if(getDecl_computed) {
      return getDecl_value;
    }
    if(getDecl_visited) {
      throw new RuntimeException("Circular definition of attr: getDecl in class: org.jastadd.ast.AST.SynDecl");
    }
    getDecl_visited = true;
    boolean state_flag = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // @declaredat config/jastadd/ValidateExpressions.jrag:8
    getDecl_value = null;
    getDecl_computed = true;
    state.INTERMEDIATE_VALUE |= state_flag;
    getDecl_visited = false;
    return getDecl_value;
  }
  /**
   * @attribute syn
   * @aspect ValidateExpressions
   * @declaredat config/jastadd/ValidateExpressions.jrag:38
   */
  protected Set validateExpr_Object_visited;
  /**
   * @apilevel internal
   */
  private void validateExpr_Object_reset() {
    // Setting both the map and the set to null discards every cached argument at once; they are
    // recreated lazily on the next call.
    validateExpr_Object_values = null;
    
    validateExpr_Object_visited = null;
  }
  /** @apilevel internal */
  protected java.util.Map validateExpr_Object_values;

  /**
   * @attribute syn
   * @aspect ValidateExpressions
   * @declaredat config/jastadd/ValidateExpressions.jrag:38
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "ValidateExpressions", declaredAt = "/home/user/work/git/drast/config/jastadd/ValidateExpressions.jrag:38")
  public boolean validateExpr(Object attr) {
    // Each distinct argument, compared by equals and hashCode, gets its own cached result, so
    // results for different arguments never mix.
    Object _parameters = attr;
    // Both containers are created on first use with room for about four entries, so nodes whose
    // query is never called carry no maps.
    if(validateExpr_Object_visited == null) validateExpr_Object_visited = new HashSet(4);
    if(validateExpr_Object_values == null) validateExpr_Object_values = new HashMap(4);
    ASTNode$State state = state();
    // containsKey is checked instead of testing get for null, so an argument whose cached result
    // exists is found even when the key itself is null.
    if(validateExpr_Object_values.containsKey(_parameters)) {
      return ((Boolean) validateExpr_Object_values.get(_parameters)).booleanValue();
    }
    // Set.add returns false when the argument is already present, which means this query is still
    // evaluating for that same argument on this node, so recursion is reported as a cycle; a
    // different argument can still be evaluated during it.
    if(!validateExpr_Object_visited.add(_parameters)) {
      throw new RuntimeException("Circular definition of attr: validateExpr in class: org.jastadd.ast.AST.SynDecl");
    }
    boolean state_flag = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // @declaredat config/jastadd/ValidateExpressions.jrag:38
    boolean validateExpr_Object_value = false;
    
    // The result is boxed into a Boolean for storage and unboxed on the cached path above.
    validateExpr_Object_values.put(_parameters, Boolean.valueOf(validateExpr_Object_value));
    state.INTERMEDIATE_VALUE |= state_flag;
    // Removing the argument from the in-progress set allows a later evaluation for the same
    // argument after a flush.
    validateExpr_Object_visited.remove(_parameters);
    return validateExpr_Object_value;
  }
  /**
   * @attribute syn
   * @aspect ValidateExpressions
   * @declaredat config/jastadd/ValidateExpressions.jrag:39
   */
  protected Set validateExpr_drast_model_Node_visited;
  /**
   * @apilevel internal
   */
  private void validateExpr_drast_model_Node_reset() {
    // This overload keeps caches separate from the Object overload, so flushing clears both
    // independently.
    validateExpr_drast_model_Node_values = null;
    
    validateExpr_drast_model_Node_visited = null;
  }
  /** @apilevel internal */
  protected java.util.Map validateExpr_drast_model_Node_values;

  /**
   * @attribute syn
   * @aspect ValidateExpressions
   * @declaredat config/jastadd/ValidateExpressions.jrag:39
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "ValidateExpressions", declaredAt = "/home/user/work/git/drast/config/jastadd/ValidateExpressions.jrag:39")
  public boolean validateExpr(Node node) {
    // Java picks this overload when the argument's static type is Node and the Object overload
    // otherwise, so the same Node passed through both can end up cached in two different maps.
    Object _parameters = node;
    if(validateExpr_drast_model_Node_visited == null) validateExpr_drast_model_Node_visited = new HashSet(4);
    if(validateExpr_drast_model_Node_values == null) validateExpr_drast_model_Node_values = new HashMap(4);
    ASTNode$State state = state();
    if(validateExpr_drast_model_Node_values.containsKey(_parameters)) {
      return ((Boolean) validateExpr_drast_model_Node_values.get(_parameters)).booleanValue();
    }
    // As in the Object overload, only re-entry with an argument equal to one still in progress
    // throws.
    if(!validateExpr_drast_model_Node_visited.add(_parameters)) {
      throw new RuntimeException("Circular definition of attr: validateExpr in class: org.jastadd.ast.AST.SynDecl");
    }
    boolean state_flag = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // @declaredat config/jastadd/ValidateExpressions.jrag:39
    boolean validateExpr_drast_model_Node_value = false;
    
    validateExpr_drast_model_Node_values.put(_parameters, Boolean.valueOf(validateExpr_drast_model_Node_value));
    state.INTERMEDIATE_VALUE |= state_flag;
    validateExpr_drast_model_Node_visited.remove(_parameters);
    return validateExpr_drast_model_Node_value;
  }
  /**
   * @attribute syn
   * @aspect ValidateExpressions
   * @declaredat config/jastadd/ValidateExpressions.jrag:86
   */
  protected Set validateExpression_int_visited;
  /**
   * @apilevel internal
   */
  private void validateExpression_int_reset() {
    // Both containers for the int overload are dropped together so no stale in-progress entry
    // survives a flush.
    validateExpression_int_values = null;
    
    validateExpression_int_visited = null;
  }
  /** @apilevel internal */
  protected java.util.Map validateExpression_int_values;

  /**
   * @attribute syn
   * @aspect ValidateExpressions
   * @declaredat config/jastadd/ValidateExpressions.jrag:86
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "ValidateExpressions", declaredAt = "/home/user/work/git/drast/config/jastadd/ValidateExpressions.jrag:86")
  public boolean validateExpression(int attr) {
    // The int is autoboxed to an Integer key, so validateExpression(3) called twice hits the same
    // entry on the second call, and its keys never collide with the boolean or String overloads
    // because each has its own map.
    Object _parameters = attr;
    if(validateExpression_int_visited == null) validateExpression_int_visited = new HashSet(4);
    if(validateExpression_int_values == null) validateExpression_int_values = new HashMap(4);
    ASTNode$State state = state();
    if(validateExpression_int_values.containsKey(_parameters)) {
      return ((Boolean) validateExpression_int_values.get(_parameters)).booleanValue();
    }
    if(!validateExpression_int_visited.add(_parameters)) {
      throw new RuntimeException("Circular definition of attr: validateExpression in class: org.jastadd.ast.AST.SynDecl");
    }
    boolean state_flag = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // @declaredat config/jastadd/ValidateExpressions.jrag:86
    boolean validateExpression_int_value = false;
    
    // For example, after validateExpression(3) and validateExpression(7) the map holds two
    // entries, both false.
    validateExpression_int_values.put(_parameters, Boolean.valueOf(validateExpression_int_value));
    state.INTERMEDIATE_VALUE |= state_flag;
    validateExpression_int_visited.remove(_parameters);
    return validateExpression_int_value;
  }
  /**
   * @attribute syn
   * @aspect ValidateExpressions
   * @declaredat config/jastadd/ValidateExpressions.jrag:87
   */
  protected Set validateExpression_boolean_visited;
  /**
   * @apilevel internal
   */
  private void validateExpression_boolean_reset() {
    validateExpression_boolean_values = null;
    
    validateExpression_boolean_visited = null;
  }
  /** @apilevel internal */
  protected java.util.Map validateExpression_boolean_values;

  /**
   * @attribute syn
   * @aspect ValidateExpressions
   * @declaredat config/jastadd/ValidateExpressions.jrag:87
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "ValidateExpressions", declaredAt = "/home/user/work/git/drast/config/jastadd/ValidateExpressions.jrag:87")
  public boolean validateExpression(boolean attr) {
    // With only true and false as possible arguments, this map never holds more than two entries.
    Object _parameters = attr;
    if(validateExpression_boolean_visited == null) validateExpression_boolean_visited = new HashSet(4);
    if(validateExpression_boolean_values == null) validateExpression_boolean_values = new HashMap(4);
    ASTNode$State state = state();
    if(validateExpression_boolean_values.containsKey(_parameters)) {
      return ((Boolean) validateExpression_boolean_values.get(_parameters)).booleanValue();
    }
    if(!validateExpression_boolean_visited.add(_parameters)) {
      throw new RuntimeException("Circular definition of attr: validateExpression in class: org.jastadd.ast.AST.SynDecl");
    }
    boolean state_flag = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // @declaredat config/jastadd/ValidateExpressions.jrag:87
    boolean validateExpression_boolean_value = false;
    
    // The argument is autoboxed to Boolean as the key and the result is boxed to Boolean as the
    // value.
    validateExpression_boolean_values.put(_parameters, Boolean.valueOf(validateExpression_boolean_value));
    state.INTERMEDIATE_VALUE |= state_flag;
    validateExpression_boolean_visited.remove(_parameters);
    return validateExpression_boolean_value;
  }
  /**
   * @attribute syn
   * @aspect ValidateExpressions
   * @declaredat config/jastadd/ValidateExpressions.jrag:88
   */
  protected Set validateExpression_String_visited;
  /**
   * @apilevel internal
   */
  private void validateExpression_String_reset() {
    validateExpression_String_values = null;
    
    validateExpression_String_visited = null;
  }
  /** @apilevel internal */
  protected java.util.Map validateExpression_String_values;

  /**
   * @attribute syn
   * @aspect ValidateExpressions
   * @declaredat config/jastadd/ValidateExpressions.jrag:88
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "ValidateExpressions", declaredAt = "/home/user/work/git/drast/config/jastadd/ValidateExpressions.jrag:88")
  public boolean validateExpression(String attr) {
    // Strings are keyed by content, so two distinct String objects with equal text share one
    // cached result; a null argument is also accepted because HashMap and HashSet allow a null
    // key.
    Object _parameters = attr;
    if(validateExpression_String_visited == null) validateExpression_String_visited = new HashSet(4);
    if(validateExpression_String_values == null) validateExpression_String_values = new HashMap(4);
    ASTNode$State state = state();
    if(validateExpression_String_values.containsKey(_parameters)) {
      return ((Boolean) validateExpression_String_values.get(_parameters)).booleanValue();
    }
    if(!validateExpression_String_visited.add(_parameters)) {
      // Thrown only if the same string is already being evaluated for this node, for example if a
      // subclass's validation re-enters with the identical text.
      throw new RuntimeException("Circular definition of attr: validateExpression in class: org.jastadd.ast.AST.SynDecl");
    }
    boolean state_flag = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // @declaredat config/jastadd/ValidateExpressions.jrag:88
    boolean validateExpression_String_value = false;
    
    // Stored before the in-progress marker is removed, so a nested call for this string made after
    // this line would take the cached path.
    validateExpression_String_values.put(_parameters, Boolean.valueOf(validateExpression_String_value));
    state.INTERMEDIATE_VALUE |= state_flag;
    validateExpression_String_visited.remove(_parameters);
    return validateExpression_String_value;
  }
  /**
   * @attribute syn
   * @aspect Print
   * @declaredat config/jastadd/print.jrag:2
   */
  protected boolean print_visited = false;
  /**
   * @apilevel internal
   */
  private void print_reset() {
    // The cached string is nulled along with the flag, so a flushed node drops its reference to
    // the old text.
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
   * @declaredat config/jastadd/print.jrag:2
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "Print", declaredAt = "/home/user/work/git/drast/config/jastadd/print.jrag:2")
  public String print() {
    // Same single-value caching as the flag queries, with a String result.
    ASTNode$State state = state();
    if(print_computed) {
      return print_value;
    }
    if(print_visited) {
      throw new RuntimeException("Circular definition of attr: print in class: org.jastadd.ast.AST.SynDecl");
    }
    print_visited = true;
    boolean state_flag = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // @declaredat config/jastadd/print.jrag:2
    print_value = "expr";
    print_computed = true;
    state.INTERMEDIATE_VALUE |= state_flag;
    print_visited = false;
    return print_value;
  }
}
