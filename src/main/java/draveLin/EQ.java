/*
 * Represents an equality comparison node with two Value children, Left in slot 0 and Right in slot
 * 1. It answers equality questions through six overloads of validateExpression and supplies its
 * operator text through getOp. Each of these attributes memoizes its result per argument tuple in
 * a values map, or a computed flag for getOp. A visited set or flag detects re-entry while a
 * computation is still running and throws instead of recursing forever. flushAttrCache clears
 * every such cache so results are recomputed later, and copy, treeCopyNoTransform and treeCopy
 * build detached shallow and deep copies.
 */
package draveLin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class EQ extends BinExpr implements Cloneable {
  /**
   * The no-argument constructor sets no children; init$Children is the method that allocates the
   * two slots.
   */
  public EQ() {
  }
  public void init$Children() {
    // Two slots, matching numChildren, one for Left and one for Right.
    children = new ASTNode[2];
  }
  /**
   * Places p0 as Left in slot 0 and p1 as Right in slot 1, the same slots the getters and setters
   * below use.
   */
  public EQ(Value p0, Value p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  protected int numChildren() {
    return 2;
  }
  /**
   * Drops every memoized attribute of this node, the six validateExpression caches and getOp,
   * after the superclass has cleared its own; any new cached attribute in this class needs its
   * reset call added here too.
   */
  public void flushAttrCache() {
    super.flushAttrCache();
    validateExpression_String_reset();
    validateExpression_boolean_reset();
    validateExpression_int_reset();
    validateExpression_String_String_reset();
    validateExpression_boolean_boolean_reset();
    validateExpression_int_int_reset();
    getOp_reset();
  }
  public void flushCollectionCache() {
    super.flushCollectionCache();
  }
  @SuppressWarnings({"unchecked", "cast"})
  public EQ clone() throws CloneNotSupportedException {
    return (EQ)super.clone();
  }
  /**
   * Shallow copy: the clone shares child nodes with this node but gets its own children array, so
   * setChild on the copy does not write into the original's array, and a null parent so it starts
   * detached.
   */
  public EQ copy() {
      try {
          EQ node = clone();
          node.parent = null;
          if(children != null)
            node.children = children.clone();
          return node;
      } catch (CloneNotSupportedException e) {
          throw new Error("Error: clone not supported for " + getClass().getName());
      }
  }
  @Deprecated
  public EQ fullCopy() {
    return treeCopyNoTransform();
  }
  /**
   * Deep copy: starts from copy() and replaces each non-null child with that child's own recursive
   * copy, so the result shares no child nodes with this tree; null slots stay null.
   */
  public EQ treeCopyNoTransform() {
    EQ tree = copy();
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
  public EQ treeCopy() {
    // doFullTraversal runs before copying, which is the only difference from treeCopyNoTransform.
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
    // The cast assumes slot 0 holds a Value; any other node type there throws ClassCastException.
    return (Value)getChild(0);
  }
  public Value getLeftNoTransform() {
    return (Value)getChildNoTransform(0);
  }
  public void setRight(Value node) {
    setChild(node, 1);
  }
  @ASTNodeAnnotation.Child(name="Right")
  public Value getRight() {
    return (Value)getChild(1);
  }
  public Value getRightNoTransform() {
    return (Value)getChildNoTransform(1);
  }
  /**
   * @declaredat ValidateExpressions.jrag:88
   */
  private void validateExpression_String_reset() {
    validateExpression_String_values = null;
    validateExpression_String_visited = null;
  }
  /**
   * Arguments whose computation is in progress; meeting one again means the attribute depends on
   * itself.
   */
  protected Set validateExpression_String_visited;
  /**
   * Memoized results keyed by the String argument itself, so a null argument is also a usable key.
   */
  protected Map validateExpression_String_values;
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/dev/work/git/drast/config/jastadd/ValidateExpressions.jrag:88")
  public boolean validateExpression(String attr) {
    Object _parameters = attr;
    if(validateExpression_String_visited == null) validateExpression_String_visited = new HashSet(4);
    if(validateExpression_String_values == null) validateExpression_String_values = new HashMap(4);
    ASTNode$State state = state();
    // A previously computed answer for an equal argument is returned without recomputing.
    if(validateExpression_String_values.containsKey(_parameters)) {
      return ((Boolean)validateExpression_String_values.get(_parameters)).booleanValue();
    }
    // An argument sits in visited only while its own computation below runs, so reaching this
    // check true means re-entry.
    if(validateExpression_String_visited.contains(_parameters)) {
      throw new RuntimeException("Circular definition of attr: validateExpression in class: org.jastadd.ast.AST.SynDecl");
    }
    validateExpression_String_visited.add(_parameters);
    // The shared intermediate flag is saved and cleared so this computation starts with it false,
    // then OR-ed back afterwards so a flag set by an outer computation is not lost.
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // True when the string from getValue() equals attr; a null attr gives false because
    // String.equals(null) is false.
    boolean validateExpression_String_value = ((getValue().getStr().equals(attr)));
    validateExpression_String_values.put(_parameters, Boolean.valueOf(validateExpression_String_value));
    state.INTERMEDIATE_VALUE |= intermediate;
    // Removing the argument lets later calls proceed; they will now be answered from the values
    // map anyway.
    validateExpression_String_visited.remove(_parameters);
    return validateExpression_String_value;
  }
  /**
   * @declaredat ValidateExpressions.jrag:87
   */
  private void validateExpression_boolean_reset() {
    validateExpression_boolean_values = null;
    validateExpression_boolean_visited = null;
  }
  protected Set validateExpression_boolean_visited;
  protected Map validateExpression_boolean_values;
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/dev/work/git/drast/config/jastadd/ValidateExpressions.jrag:87")
  public boolean validateExpression(boolean attr) {
    // attr is autoboxed to a Boolean key, so this cache holds at most two entries.
    Object _parameters = attr;
    if(validateExpression_boolean_visited == null) validateExpression_boolean_visited = new HashSet(4);
    if(validateExpression_boolean_values == null) validateExpression_boolean_values = new HashMap(4);
    ASTNode$State state = state();
    if(validateExpression_boolean_values.containsKey(_parameters)) {
      return ((Boolean)validateExpression_boolean_values.get(_parameters)).booleanValue();
    }
    if(validateExpression_boolean_visited.contains(_parameters)) {
      throw new RuntimeException("Circular definition of attr: validateExpression in class: org.jastadd.ast.AST.SynDecl");
    }
    validateExpression_boolean_visited.add(_parameters);
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // Logical equivalence of getValue().getBool() and attr: true when both are true or both are
    // false, so true against false gives false.
    boolean validateExpression_boolean_value = ((getValue().getBool() && attr 
                  || !getValue().getBool() && !attr));
    validateExpression_boolean_values.put(_parameters, Boolean.valueOf(validateExpression_boolean_value));
    state.INTERMEDIATE_VALUE |= intermediate;
    validateExpression_boolean_visited.remove(_parameters);
    return validateExpression_boolean_value;
  }
  /**
   * @declaredat ValidateExpressions.jrag:86
   */
  private void validateExpression_int_reset() {
    validateExpression_int_values = null;
    validateExpression_int_visited = null;
  }
  protected Set validateExpression_int_visited;
  protected Map validateExpression_int_values;
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/dev/work/git/drast/config/jastadd/ValidateExpressions.jrag:86")
  public boolean validateExpression(int attr) {
    // attr is autoboxed to an Integer key, giving one cache entry per distinct int asked about.
    Object _parameters = attr;
    if(validateExpression_int_visited == null) validateExpression_int_visited = new HashSet(4);
    if(validateExpression_int_values == null) validateExpression_int_values = new HashMap(4);
    ASTNode$State state = state();
    if(validateExpression_int_values.containsKey(_parameters)) {
      return ((Boolean)validateExpression_int_values.get(_parameters)).booleanValue();
    }
    if(validateExpression_int_visited.contains(_parameters)) {
      throw new RuntimeException("Circular definition of attr: validateExpression in class: org.jastadd.ast.AST.SynDecl");
    }
    validateExpression_int_visited.add(_parameters);
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // Plain numeric equality: getInt() of 5 with attr 5 gives true, with attr 6 gives false.
    boolean validateExpression_int_value = ((getValue().getInt() == attr));
    validateExpression_int_values.put(_parameters, Boolean.valueOf(validateExpression_int_value));
    state.INTERMEDIATE_VALUE |= intermediate;
    validateExpression_int_visited.remove(_parameters);
    return validateExpression_int_value;
  }
  /**
   * @declaredat ValidateExpressions.jrag:155
   */
  private void validateExpression_String_String_reset() {
    validateExpression_String_String_values = null;
    validateExpression_String_String_visited = null;
  }
  protected Set validateExpression_String_String_visited;
  protected Map validateExpression_String_String_values;
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/dev/work/git/drast/config/jastadd/ValidateExpressions.jrag:155")
  public boolean validateExpression(String attr, String attr2) {
    // Both arguments go into a list used as the key; ArrayList equality is element-wise, so
    // calling with ("a", "b") twice finds the first result even though each call builds a new
    // list.
    java.util.List _parameters = new ArrayList(2);
    _parameters.add(attr); 
    _parameters.add(attr2);
    if(validateExpression_String_String_visited == null) validateExpression_String_String_visited = new HashSet(4);
    if(validateExpression_String_String_values == null) validateExpression_String_String_values = new HashMap(4);
    ASTNode$State state = state();
    if(validateExpression_String_String_values.containsKey(_parameters)) {
      return ((Boolean)validateExpression_String_String_values.get(_parameters)).booleanValue();
    }
    if(validateExpression_String_String_visited.contains(_parameters)) {
      throw new RuntimeException("Circular definition of attr: validateExpression in class: org.jastadd.ast.AST.SynDecl");
    }
    validateExpression_String_String_visited.add(_parameters);
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // attr must not be null here, since attr.equals would throw NullPointerException; a null attr2
    // just gives false.
    boolean validateExpression_String_String_value = ((attr.equals(attr2)));
    validateExpression_String_String_values.put(_parameters, Boolean.valueOf(validateExpression_String_String_value));
    state.INTERMEDIATE_VALUE |= intermediate;
    validateExpression_String_String_visited.remove(_parameters);
    return validateExpression_String_String_value;
  }
  /**
   * @declaredat ValidateExpressions.jrag:154
   */
  private void validateExpression_boolean_boolean_reset() {
    validateExpression_boolean_boolean_values = null;
    validateExpression_boolean_boolean_visited = null;
  }
  protected Set validateExpression_boolean_boolean_visited;
  protected Map validateExpression_boolean_boolean_values;
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/dev/work/git/drast/config/jastadd/ValidateExpressions.jrag:154")
  public boolean validateExpression(boolean attr, boolean attr2) {
    // The key is the pair of boxed booleans, so at most four combinations are ever cached.
    java.util.List _parameters = new ArrayList(2);
    _parameters.add(Boolean.valueOf(attr)); 
    _parameters.add(Boolean.valueOf(attr2));
    if(validateExpression_boolean_boolean_visited == null) validateExpression_boolean_boolean_visited = new HashSet(4);
    if(validateExpression_boolean_boolean_values == null) validateExpression_boolean_boolean_values = new HashMap(4);
    ASTNode$State state = state();
    if(validateExpression_boolean_boolean_values.containsKey(_parameters)) {
      return ((Boolean)validateExpression_boolean_boolean_values.get(_parameters)).booleanValue();
    }
    if(validateExpression_boolean_boolean_visited.contains(_parameters)) {
      throw new RuntimeException("Circular definition of attr: validateExpression in class: org.jastadd.ast.AST.SynDecl");
    }
    validateExpression_boolean_boolean_visited.add(_parameters);
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // Equivalence of the two arguments: (true, true) and (false, false) give true, mixed pairs
    // give false.
    boolean validateExpression_boolean_boolean_value = ((attr && attr2 
                  || !attr && !attr2));
    validateExpression_boolean_boolean_values.put(_parameters, Boolean.valueOf(validateExpression_boolean_boolean_value));
    state.INTERMEDIATE_VALUE |= intermediate;
    validateExpression_boolean_boolean_visited.remove(_parameters);
    return validateExpression_boolean_boolean_value;
  }
  /**
   * @declaredat ValidateExpressions.jrag:153
   */
  private void validateExpression_int_int_reset() {
    validateExpression_int_int_values = null;
    validateExpression_int_int_visited = null;
  }
  protected Set validateExpression_int_int_visited;
  protected Map validateExpression_int_int_values;
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/dev/work/git/drast/config/jastadd/ValidateExpressions.jrag:153")
  public boolean validateExpression(int attr, int attr2) {
    // The key is the pair of boxed ints, compared element-wise like the other list keys.
    java.util.List _parameters = new ArrayList(2);
    _parameters.add(Integer.valueOf(attr)); 
    _parameters.add(Integer.valueOf(attr2));
    if(validateExpression_int_int_visited == null) validateExpression_int_int_visited = new HashSet(4);
    if(validateExpression_int_int_values == null) validateExpression_int_int_values = new HashMap(4);
    ASTNode$State state = state();
    if(validateExpression_int_int_values.containsKey(_parameters)) {
      return ((Boolean)validateExpression_int_int_values.get(_parameters)).booleanValue();
    }
    if(validateExpression_int_int_visited.contains(_parameters)) {
      throw new RuntimeException("Circular definition of attr: validateExpression in class: org.jastadd.ast.AST.SynDecl");
    }
    validateExpression_int_int_visited.add(_parameters);
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // (3, 3) gives true, (3, 4) gives false.
    boolean validateExpression_int_int_value = ((attr == attr2));
    validateExpression_int_int_values.put(_parameters, Boolean.valueOf(validateExpression_int_int_value));
    state.INTERMEDIATE_VALUE |= intermediate;
    validateExpression_int_int_visited.remove(_parameters);
    return validateExpression_int_int_value;
  }
  /**
   * @declaredat print.jrag:7
   */
  private void getOp_reset() {
    // Clearing computed forces recomputation; clearing visited also recovers if a previous
    // computation threw while the flag was set.
    getOp_computed = false;
    getOp_value = null;
    getOp_visited = false;
  }
  /**
   * visited guards against re-entry during computation; computed marks getOp_value as valid.
   */
  protected boolean getOp_visited = false;
  protected boolean getOp_computed = false;
  protected String getOp_value;
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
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
    getOp_value = "==";
    getOp_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    getOp_visited = false;
    return getOp_value;
  }
}
