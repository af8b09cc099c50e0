/*
 * A not-equal comparison node with two Value children, Left in slot 0 and Right in slot 1, plus
 * copy methods and six memoized validateExpression overloads. Each overload keeps its own visited
 * set and result map keyed by its arguments. A cached key returns at once, and a key already in
 * the visited set throws a circular-definition error. Otherwise the result is computed and stored,
 * and the key is removed from the visited set. The one-argument overloads compare attr against
 * getValue(), the two-argument ones compare attr with attr2, and flushAttrCache drops every cache
 * so later calls recompute.
 */
package draveLin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class NEQ extends BinExpr implements Cloneable {
  public void init$Children() {
    // Two slots match numChildren; slot 0 is Left and slot 1 is Right, as setLeft/getLeft and
    // setRight/getRight index them.
    children = new ASTNode[2];
  }
  public NEQ() {
    super();


  }
  /** @apilevel low-level 
   * @ast method 
   */
  public NEQ(Value p0, Value p1) {
    // p0 goes into slot 0 (Left) and p1 into slot 1 (Right); swapping these would swap the
    // operands every getter returns.
    setChild(p0, 0);
    setChild(p1, 1);
  }
  /** @apilevel low-level 
   * @ast method 
   */
  protected int numChildren() {
    // Must agree with the two-element array that init$Children allocates.
    return 2;
  }
  /** @apilevel internal 
   * @ast method 
   */
  public void flushAttrCache() {
    super.flushAttrCache();
    // Every memoized attribute of this class needs its reset call here; one left out would keep
    // returning answers computed before the tree changed.
    validateExpression_String_reset();
    validateExpression_boolean_reset();
    validateExpression_int_reset();
    validateExpression_String_String_reset();
    validateExpression_boolean_boolean_reset();
    validateExpression_int_int_reset();
    getOp_reset();
  }
  /** @apilevel internal 
   * @ast method 
   */
  public void flushCollectionCache() {
    super.flushCollectionCache();
  }
  /**
   * @ast method 
   * 
   */
  public NEQ clone() throws CloneNotSupportedException {
    return (NEQ) super.clone();
  }
  /**
   * @ast method 
   * 
   */
  public NEQ copy() {
      try {
        NEQ node = clone();
        // The copy starts detached, so it can be attached under a new parent without an old link
        // pointing back.
        node.parent = null;
        if(children != null) {
          // Cloning the array gives the copy its own slots, so setChild on the copy (as
          // treeCopyNoTransform does) leaves the original's slots alone; the child nodes
          // themselves are still the same objects at this point.
          node.children = children.clone();
        }
        return node;
      } catch (CloneNotSupportedException e) {
        // Reached only if clone throws CloneNotSupportedException; it is turned into an unchecked
        // Error naming the runtime class.
        throw new Error("Error: clone not supported for " + getClass().getName());
      }
  }
  /**
   * @ast method 
   * 
   */
  @Deprecated
  public NEQ fullCopy() {
    // Gives the same result as treeCopyNoTransform.
    return treeCopyNoTransform();
  }
  /**
   * @ast method 
   * 
   */
  public NEQ treeCopyNoTransform() {
    // Starts from a one-level copy, then replaces each slot with a deep copy of the matching
    // child.
    NEQ tree = copy();
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
        ASTNode child = children[i];
        // Null slots are skipped, so they stay null in the copy's cloned array.
        if(child != null) {
          child = child.treeCopyNoTransform();
          tree.setChild(child, i);
        }
      }
    }
    return tree;
  }
  /**
   * @ast method 
   * 
   */
  public NEQ treeCopy() {
    // doFullTraversal runs on this node first, and the copy is then taken of the tree as it stands
    // after that call.
    doFullTraversal();
    return treeCopyNoTransform();
  }
  /** @apilevel internal 
   * @ast method 
   */
  protected boolean is$Equal(ASTNode other) {
    return super.is$Equal(other);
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
   * @return The current node used as the Left child.
   * @apilevel high-level
   */
  @ASTNodeAnnotation.Child(name="Left")
  public Value getLeft() {
    // The cast fails with ClassCastException if slot 0 holds a node that is not a Value.
    return (Value) getChild(0);
  }
  /**
   * Retrieves the Left child.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The current node used as the Left child.
   * @apilevel low-level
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
   * @return The current node used as the Right child.
   * @apilevel high-level
   */
  @ASTNodeAnnotation.Child(name="Right")
  public Value getRight() {
    // The cast fails with ClassCastException if slot 1 holds a node that is not a Value.
    return (Value) getChild(1);
  }
  /**
   * Retrieves the Right child.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The current node used as the Right child.
   * @apilevel low-level
   */
  public Value getRightNoTransform() {
    return (Value) getChildNoTransform(1);
  }
  /** @apilevel internal */
  protected Set validateExpression_String_visited;
  /** @apilevel internal */
  private void validateExpression_String_reset() {
    // Setting both to null makes the next call allocate fresh collections, so no earlier answer or
    // in-progress mark survives.
    validateExpression_String_values = null;

    validateExpression_String_visited = null;
  }
  /** @apilevel internal */
  protected Map validateExpression_String_values;
  /**
   * @attribute syn
   * @aspect ValidateExpressions
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/devuser/work/git/drast/config/jastadd/ValidateExpressions.jrag:88")
  public boolean validateExpression(String attr) {
    // The String itself is the cache key, so equal strings share one entry, and null is also
    // accepted as a key by HashMap and HashSet.
    Object _parameters = attr;
    // Allocated lazily on the first call and again after a reset; the capacity 4 is only an
    // initial size, not a limit.
    if (validateExpression_String_visited == null) validateExpression_String_visited = new HashSet(4);
    if (validateExpression_String_values == null) validateExpression_String_values = new HashMap(4);
    ASTNode$State state = state();
        // Results are cached per attr value: a second call with the same string returns the
        // stored answer without recomputing.
        if (validateExpression_String_values.containsKey(_parameters)) {
            return (Boolean) validateExpression_String_values.get(_parameters);
        }
        // A key stays in visited only while a call with that same argument is still running, so
        // meeting it again means the value depends on itself.
        if (validateExpression_String_visited.contains(_parameters))
            throw new RuntimeException("Circular definition of attr: validateExpression in class: org.jastadd.ast.AST.SynDecl");
        validateExpression_String_visited.add(_parameters);
        // The caller's flag is saved and cleared so this computation starts unmarked; it is OR-ed
        // back afterwards so a mark set before the call is not lost.
        boolean intermediate = state.INTERMEDIATE_VALUE;
        state.INTERMEDIATE_VALUE = false;
        // True when the value's string differs from attr; a null attr gives true, while a
        // null getStr would throw.
        boolean validateExpression_String_value = 
    !getValue().getStr().equals(attr)
    ;
        // Stored before the visited mark is removed, so any later call with this attr is answered
        // from the map.
        validateExpression_String_values.put(_parameters, validateExpression_String_value);
        state.INTERMEDIATE_VALUE |= intermediate;
        // Removing the key on the way out keeps the visited set holding only arguments whose
        // computation is still running.
        validateExpression_String_visited.remove(_parameters);
    return validateExpression_String_value;
  }
  /** @apilevel internal */
  protected Set validateExpression_boolean_visited;
  /** @apilevel internal */
  private void validateExpression_boolean_reset() {
    validateExpression_boolean_values = null;

    validateExpression_boolean_visited = null;
  }
  /** @apilevel internal */
  protected Map validateExpression_boolean_values;
  /**
   * @attribute syn
   * @aspect ValidateExpressions
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/devuser/work/git/drast/config/jastadd/ValidateExpressions.jrag:87")
  public boolean validateExpression(boolean attr) {
    // Autoboxing makes the key Boolean.TRUE or Boolean.FALSE, so this map holds at most two
    // entries.
    Object _parameters = attr;
    if (validateExpression_boolean_visited == null) validateExpression_boolean_visited = new HashSet(4);
    if (validateExpression_boolean_values == null) validateExpression_boolean_values = new HashMap(4);
    ASTNode$State state = state();
        if (validateExpression_boolean_values.containsKey(_parameters)) {
            return (Boolean) validateExpression_boolean_values.get(_parameters);
        }
        if (validateExpression_boolean_visited.contains(_parameters))
            throw new RuntimeException("Circular definition of attr: validateExpression in class: org.jastadd.ast.AST.SynDecl");
        validateExpression_boolean_visited.add(_parameters);
        boolean intermediate = state.INTERMEDIATE_VALUE;
        state.INTERMEDIATE_VALUE = false;
        // Exclusive or of the stored boolean and attr, for example true against false gives
        // true and true against true gives false.
        boolean validateExpression_boolean_value = 
    getValue().getBool() && !attr || !getValue().getBool() && attr
    ;
        validateExpression_boolean_values.put(_parameters, validateExpression_boolean_value);
        state.INTERMEDIATE_VALUE |= intermediate;
        validateExpression_boolean_visited.remove(_parameters);
    return validateExpression_boolean_value;
  }
  /** @apilevel internal */
  protected Set validateExpression_int_visited;
  /** @apilevel internal */
  private void validateExpression_int_reset() {
    validateExpression_int_values = null;

    validateExpression_int_visited = null;
  }
  /** @apilevel internal */
  protected Map validateExpression_int_values;
  /**
   * @attribute syn
   * @aspect ValidateExpressions
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/devuser/work/git/drast/config/jastadd/ValidateExpressions.jrag:86")
  public boolean validateExpression(int attr) {
    // The int is boxed to an Integer key that compares by value, so each distinct attr gets its
    // own entry and the map grows with every new number seen.
    Object _parameters = attr;
    if (validateExpression_int_visited == null) validateExpression_int_visited = new HashSet(4);
    if (validateExpression_int_values == null) validateExpression_int_values = new HashMap(4);
    ASTNode$State state = state();
        if (validateExpression_int_values.containsKey(_parameters)) {
            return (Boolean) validateExpression_int_values.get(_parameters);
        }
        if (validateExpression_int_visited.contains(_parameters))
            throw new RuntimeException("Circular definition of attr: validateExpression in class: org.jastadd.ast.AST.SynDecl");
        validateExpression_int_visited.add(_parameters);
        boolean intermediate = state.INTERMEDIATE_VALUE;
        state.INTERMEDIATE_VALUE = false;
        // True when the stored int differs from attr, e.g. stored 5 with attr 3 gives true and
        // with attr 5 gives false.
        boolean validateExpression_int_value = 
    getValue().getInt() != attr
    ;
        validateExpression_int_values.put(_parameters, validateExpression_int_value);
        state.INTERMEDIATE_VALUE |= intermediate;
        validateExpression_int_visited.remove(_parameters);
    return validateExpression_int_value;
  }
  /** @apilevel internal */
  protected Set validateExpression_String_String_visited;
  /** @apilevel internal */
  private void validateExpression_String_String_reset() {
    validateExpression_String_String_values = null;

    validateExpression_String_String_visited = null;
  }
  /** @apilevel internal */
  protected Map validateExpression_String_String_values;
  /**
   * @attribute syn
   * @aspect ValidateExpressions
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/devuser/work/git/drast/config/jastadd/ValidateExpressions.jrag:155")
  public boolean validateExpression(String attr, String attr2) {
    // Both arguments go into a list key; ArrayList equality and hashing follow the elements in
    // order, so (a, b) and (b, a) are separate entries even though they give the same result.
    java.util.List _parameters = new java.util.ArrayList(2);
    _parameters.add(attr);
    _parameters.add(attr2);
    if (validateExpression_String_String_visited == null) validateExpression_String_String_visited = new HashSet(4);
    if (validateExpression_String_String_values == null) validateExpression_String_String_values = new HashMap(4);
    ASTNode$State state = state();
        // Equal pairs built in separate calls are different list objects but equal keys, so they
        // hit the same cached entry.
        if (validateExpression_String_String_values.containsKey(_parameters)) {
            return (Boolean) validateExpression_String_String_values.get(_parameters);
        }
        if (validateExpression_String_String_visited.contains(_parameters))
            throw new RuntimeException("Circular definition of attr: validateExpression in class: org.jastadd.ast.AST.SynDecl");
        validateExpression_String_String_visited.add(_parameters);
        boolean intermediate = state.INTERMEDIATE_VALUE;
        state.INTERMEDIATE_VALUE = false;
        // For example "x" with "y" gives true and "x" with "x" gives false; a null attr2 gives
        // true, while a null attr throws NullPointerException from equals.
        boolean validateExpression_String_String_value = 
    !attr.equals(attr2)
    ;
        validateExpression_String_String_values.put(_parameters, validateExpression_String_String_value);
        state.INTERMEDIATE_VALUE |= intermediate;
        validateExpression_String_String_visited.remove(_parameters);
    return validateExpression_String_String_value;
  }
  /** @apilevel internal */
  protected Set validateExpression_boolean_boolean_visited;
  /** @apilevel internal */
  private void validateExpression_boolean_boolean_reset() {
    validateExpression_boolean_boolean_values = null;

    validateExpression_boolean_boolean_visited = null;
  }
  /** @apilevel internal */
  protected Map validateExpression_boolean_boolean_values;
  /**
   * @attribute syn
   * @aspect ValidateExpressions
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/devuser/work/git/drast/config/jastadd/ValidateExpressions.jrag:154")
  public boolean validateExpression(boolean attr, boolean attr2) {
    // With boolean elements there are only four possible pairs, so this cache holds at most four
    // entries.
    java.util.List _parameters = new java.util.ArrayList(2);
    _parameters.add(attr);
    _parameters.add(attr2);
    if (validateExpression_boolean_boolean_visited == null) validateExpression_boolean_boolean_visited = new HashSet(4);
    if (validateExpression_boolean_boolean_values == null) validateExpression_boolean_boolean_values = new HashMap(4);
    ASTNode$State state = state();
        if (validateExpression_boolean_boolean_values.containsKey(_parameters)) {
            return (Boolean) validateExpression_boolean_boolean_values.get(_parameters);
        }
        if (validateExpression_boolean_boolean_visited.contains(_parameters))
            throw new RuntimeException("Circular definition of attr: validateExpression in class: org.jastadd.ast.AST.SynDecl");
        validateExpression_boolean_boolean_visited.add(_parameters);
        boolean intermediate = state.INTERMEDIATE_VALUE;
        state.INTERMEDIATE_VALUE = false;
        // Exclusive or of the two flags: (true, false) and (false, true) give true, (true, true)
        // and (false, false) give false.
        boolean validateExpression_boolean_boolean_value = 
    attr && !attr2 || !attr && attr2
    ;
        validateExpression_boolean_boolean_values.put(_parameters, validateExpression_boolean_boolean_value);
        state.INTERMEDIATE_VALUE |= intermediate;
        validateExpression_boolean_boolean_visited.remove(_parameters);
    return validateExpression_boolean_boolean_value;
  }
  /** @apilevel internal */
  protected Set validateExpression_int_int_visited;
  /** @apilevel internal */
  private void validateExpression_int_int_reset() {
    validateExpression_int_int_values = null;

    validateExpression_int_int_visited = null;
  }
  /** @apilevel internal */
  protected Map validateExpression_int_int_values;
  /**
   * @attribute syn
   * @aspect ValidateExpressions
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/devuser/work/git/drast/config/jastadd/ValidateExpressions.jrag:153")
  public boolean validateExpression(int attr, int attr2) {
    // Boxed Integer elements compare by value inside the list key, so (3, 3) from two separate
    // calls finds one entry.
    java.util.List _parameters = new java.util.ArrayList(2);
    _parameters.add(attr);
    _parameters.add(attr2);
    if (validateExpression_int_int_visited == null) validateExpression_int_int_visited = new HashSet(4);
    if (validateExpression_int_int_values == null) validateExpression_int_int_values = new HashMap(4);
    ASTNode$State state = state();
        if (validateExpression_int_int_values.containsKey(_parameters)) {
            return (Boolean) validateExpression_int_int_values.get(_parameters);
        }
        if (validateExpression_int_int_visited.contains(_parameters))
            throw new RuntimeException("Circular definition of attr: validateExpression in class: org.jastadd.ast.AST.SynDecl");
        validateExpression_int_int_visited.add(_parameters);
        boolean intermediate = state.INTERMEDIATE_VALUE;
        state.INTERMEDIATE_VALUE = false;
        // Plain int comparison: (3, 4) gives true and (7, 7) gives false; no arithmetic is done,
        // so no overflow can occur.
        boolean validateExpression_int_int_value = 
    attr != attr2
    ;
        validateExpression_int_int_values.put(_parameters, validateExpression_int_int_value);
        state.INTERMEDIATE_VALUE |= intermediate;
        validateExpression_int_int_visited.remove(_parameters);
    return validateExpression_int_int_value;
  }
  /** @apilevel internal */
  protected boolean getOp_visited = false;
  /** @apilevel internal */
  private void getOp_reset() {
    // Clearing computed forces the next getOp call to run the computation again.
    getOp_computed = false;
    
    getOp_value = null;
    getOp_visited = false;
  }
  /** @apilevel internal */
  protected boolean getOp_computed = false;

  /** @apilevel internal */
  protected String getOp_value;

  /**
   * @attribute syn
   * @aspect Print
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="Print", declaredAt="/home/devuser/work/git/drast/config/jastadd/print.jrag:7")
  public String getOp() {
    ASTNode$State state = state();
    // getOp takes no arguments, so a single computed flag and value field stand in for the maps
    // the validateExpression overloads need.
    if (getOp_computed) {
      return getOp_value;
    }
    // Reached only if getOp is re-entered on this node while its own evaluation is still running.
    if (getOp_visited) {
      throw new RuntimeException("Circular definition of attr: getOp in class: org.jastadd.ast.AST.SynDecl");
    }
    getOp_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // Fixed text for this node kind: the result is "!=" whatever the children hold.
    getOp_value = "!=";
    getOp_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    // Cleared after computed is set, so later calls return the cached string instead of reporting
    // a cycle.
    getOp_visited = false;
    return getOp_value;
  }
}
