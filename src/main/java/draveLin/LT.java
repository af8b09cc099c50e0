/*
 * Represents a two-operand node whose Left and Right Value children sit in child slots 0 and 1,
 * and answers attribute queries about it: validateExpression in a one-argument and a two-argument
 * form, and getOp for its printed operator. Each attribute is computed on first request and stored
 * in per-node fields. A visited marker raises a RuntimeException if the same query re-enters
 * itself before finishing. flushAttrCache clears all three caches after the superclass ones, and
 * the copy methods build detached shallow or deep duplicates of the node.
 */
package draveLin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LT extends BinExpr implements Cloneable {
  /**
   * Result is getValue().getInt() > attr, cached per attr value; e.g. with an int of 5, attr 3
   * gives true and attr 5 gives false.
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "ValidateExpressions", declaredAt = "/home/dev/work/git/drast/config/jastadd/ValidateExpressions.jrag:86")
  public boolean validateExpression(int attr) {
    // The boxed Integer is the map and set key, so each distinct attr gets its own cache entry.
    Object _parameters = attr;
    if (validateExpression_int_visited == null) {
      validateExpression_int_visited = new HashSet(4);
    }
    if (validateExpression_int_values == null) {
      validateExpression_int_values = new HashMap(4);
    }
    ASTNode$State state = state();

    if (validateExpression_int_values.containsKey(_parameters)) {
      return ((Boolean) validateExpression_int_values.get(_parameters)).booleanValue();
    }
    // The key is still marked, so this same query is already on the call stack; evaluating it
    // again would recurse without end.
    if (validateExpression_int_visited.contains(_parameters)) {
      throw new RuntimeException("Circular definition of attr: validateExpression in class: org.jastadd.ast.AST.SynDecl");
    }
    validateExpression_int_visited.add(_parameters);
    // The shared flag is saved and cleared so the computation below starts clean, then OR-ed back
    // so an outer evaluation that had set it still sees it.
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    boolean validateExpression_int_value = getValue().getInt() > attr;
    validateExpression_int_values.put(_parameters, validateExpression_int_value);
    state.INTERMEDIATE_VALUE |= intermediate;
    validateExpression_int_visited.remove(_parameters);
    return validateExpression_int_value;
  }

  private void validateExpression_int_reset() {
    validateExpression_int_values = null;
    validateExpression_int_visited = null;
  }

  /**
   * Keys currently being evaluated; this set and the map below are created lazily on first call
   * and set back to null on reset.
   */
  protected Set validateExpression_int_visited;
  protected Map validateExpression_int_values;

  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "ValidateExpressions", declaredAt = "/home/dev/work/git/drast/config/jastadd/ValidateExpressions.jrag:153")
  public boolean validateExpression(int attr,int attr2) {
    // A List key compares by content and order, so (2, 7) reuses an earlier (2, 7) entry while (7,
    // 2) is cached separately.
    java.util.List _parameters = new ArrayList(2);
    _parameters.add(attr);
    _parameters.add(attr2);
    if (validateExpression_int_int_visited == null) {
      validateExpression_int_int_visited = new HashSet(4);
    }
    if (validateExpression_int_int_values == null) {
      validateExpression_int_int_values = new HashMap(4);
    }
    ASTNode$State state = state();

    if (validateExpression_int_int_values.containsKey(_parameters)) {
      return ((Boolean) validateExpression_int_int_values.get(_parameters)).booleanValue();
    }
    if (validateExpression_int_int_visited.contains(_parameters)) {
      throw new RuntimeException("Circular definition of attr: validateExpression in class: org.jastadd.ast.AST.SynDecl");
    }
    validateExpression_int_int_visited.add(_parameters);
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // Plain comparison of the two arguments that does not read the children; e.g. (2, 7) gives
    // true and (7, 7) gives false.
    boolean validateExpression_int_int_value = attr < attr2;
    validateExpression_int_int_values.put(_parameters, validateExpression_int_int_value);
    state.INTERMEDIATE_VALUE |= intermediate;
    validateExpression_int_int_visited.remove(_parameters);
    return validateExpression_int_int_value;
  }

  private void validateExpression_int_int_reset() {
    validateExpression_int_int_values = null;
    validateExpression_int_int_visited = null;
  }

  protected Set validateExpression_int_int_visited;
  protected Map validateExpression_int_int_values;

  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "Print", declaredAt = "/home/dev/work/git/drast/config/jastadd/print.jrag:7")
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
    // Constant operator text; the computed flag makes every later call return this stored string
    // until a reset.
    getOp_value = "<";
    getOp_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    getOp_visited = false;
    return getOp_value;
  }

  private void getOp_reset() {
    getOp_computed = false;
    getOp_value = null;
    getOp_visited = false;
  }

  protected boolean getOp_visited = false;
  protected boolean getOp_computed = false;
  protected String getOp_value;

  /**
   * Clears this node's three attribute caches after the inherited ones, so the next query
   * recomputes.
   */
  public void flushAttrCache() {
    super.flushAttrCache();
    validateExpression_int_reset();
    validateExpression_int_int_reset();
    getOp_reset();
  }

  public void flushCollectionCache() {
    super.flushCollectionCache();
  }

  public void init$Children() {
    children = new ASTNode[2];
  }

  public LT() {
    super();

  }

  /**
   * p0 becomes Left (slot 0) and p1 becomes Right (slot 1).
   */
  public LT(Value p0, Value p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }

  protected int numChildren() {
    return 2;
  }

  public LT clone() throws CloneNotSupportedException {
    return (LT) super.clone();
  }

  /**
   * Shallow copy: the clone is detached from the parent and gets its own children array, but that
   * array still refers to the same child nodes. A CloneNotSupportedException falls through to the
   * Error below.
   */
  public LT copy() {
    try {
      LT node = clone();
      node.parent = null;
      if (children != null) {
        node.children = children.clone();
      }
      return node;
    } catch (CloneNotSupportedException e) {
    }
    throw new Error("Error: clone not supported for " + getClass().getName());
  }

  @Deprecated
  public LT fullCopy() {
    return treeCopyNoTransform();
  }

  /**
   * Deep copy: after the shallow copy, each non-null child is copied recursively and put into the
   * same slot, replacing the shared reference; null slots stay null.
   */
  public LT treeCopyNoTransform() {
    LT tree = copy();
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

  /**
   * Runs doFullTraversal on this tree before taking the same deep copy.
   */
  public LT treeCopy() {
    doFullTraversal();
    return treeCopyNoTransform();
  }

  protected boolean is$Equal(ASTNode node) {
    return super.is$Equal(node);
  }

  public void setLeft(Value node) {
    setChild(node, 0);
  }

  @ASTNodeAnnotation.Child(name = "Left")
  public Value getLeft() {
    return (Value) getChild(0);
  }

  public Value getLeftNoTransform() {
    return (Value) getChildNoTransform(0);
  }

  public void setRight(Value node) {
    setChild(node, 1);
  }

  @ASTNodeAnnotation.Child(name = "Right")
  public Value getRight() {
    return (Value) getChild(1);
  }

  public Value getRightNoTransform() {
    return (Value) getChildNoTransform(1);
  }
}
