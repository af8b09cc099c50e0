/*
 * Models a binary expression node whose two Value children sit in fixed slots, Left at index 0 and
 * Right at index 1, and whose printed operator is " in ". It has two validateExpression overloads,
 * one taking a String and one taking an int. Both delegate to getValue().isPartOf with that
 * argument and memoize the answer per argument in a map created on first use. A matching set of
 * arguments still being evaluated detects reentrant calls. flushAttrCache drops both maps, both
 * sets and the getOp cache, so every result is recomputed after it runs.
 */
package draveLin;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class In extends BinExpr implements Cloneable {
  /**
   * The Set holds the arguments currently being evaluated and the Map holds the finished Boolean
   * results. Both stay null until the first call of the matching overload and return to null on
   * reset.
   */
  protected Set validateExpression_String_visited;
  protected Map validateExpression_String_values;
  /**
   * These are kept apart from the String caches, so validateExpression("5") and
   * validateExpression(5) never share an entry.
   */
  protected Set validateExpression_int_visited;
  protected Map validateExpression_int_values;

	public In() {
		super();


	}
	public void init$Children() {
		// Sized for exactly the Left and Right slots that numChildren reports.
		children = new ASTNode[2];
	}

	public In(Value p0, Value p1) {
		setChild(p0, 0);
		setChild(p1, 1);
	}

	protected int numChildren() {
		return 2;
	}
	public void flushAttrCache() {
		super.flushAttrCache();
    validateExpression_String_reset();
    validateExpression_int_reset();
		getOp_reset();
	}
	public void flushCollectionCache() {
		super.flushCollectionCache();
	}
	public In clone() throws CloneNotSupportedException {
		return (In)super.clone();
	}
	/**
	 * Shallow copy with no parent; its new children array still points at the original Left and
	 * Right nodes until treeCopyNoTransform replaces them.
	 */
	public In copy() {
		try {
			In node = clone();
			node.parent = null;
			if(children != null)
				node.children = children.clone();
			return node;
		} catch (CloneNotSupportedException e) {
			throw new Error("Error: clone not supported for " + getClass().getName());
		}
	}
	@Deprecated
	public In fullCopy() {
		return treeCopyNoTransform();
	}
  /**
   * Replaces each non-null child in the copy with that child's own recursive copy, so the result
   * shares no Value nodes with this tree.
   */
  public In treeCopyNoTransform() {
    In tree = copy();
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
  public In treeCopy() {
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
	 * Setting both fields to null, rather than emptying them, makes the next call allocate fresh
	 * collections.
	 */
	private void validateExpression_String_reset() {
		validateExpression_String_values = null;
		validateExpression_String_visited = null;
	}

  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/user/work/git/drast/config/jastadd/ValidateExpressions.jrag:88")
  public boolean validateExpression(String attr) {
    Object _parameters = attr;
    // A null attr is a valid key for both HashSet and HashMap, so it is cached like any other
    // string.
    if (validateExpression_String_visited == null) validateExpression_String_visited = new HashSet(4);
    if (validateExpression_String_values == null) validateExpression_String_values = new HashMap(4);
    ASTNode$State state = state();
    // Results are cached per argument value, so each distinct attr string is evaluated at most once
    // until the cache is flushed.
    if(validateExpression_String_values.containsKey(_parameters)) {
      return ((Boolean)validateExpression_String_values.get(_parameters)).booleanValue();
    }
    if (validateExpression_String_visited.contains(_parameters))
      throw new RuntimeException("Circular definition of attr: validateExpression in class: org.jastadd.ast.AST.SynDecl");
    validateExpression_String_visited.add(_parameters);
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // getValue() supplies both the receiver and the first argument, and the final true is passed
    // to isPartOf unchanged.
    boolean validateExpression_String_value = getValue().isPartOf(getValue(), attr, true);
    // The result is stored before the argument leaves the visited set, so from this point a repeat
    // call returns through the cache rather than reaching the circularity check.
    validateExpression_String_values.put(_parameters, Boolean.valueOf(validateExpression_String_value));
    state.INTERMEDIATE_VALUE |= intermediate;
    validateExpression_String_visited.remove(_parameters);
    return validateExpression_String_value;
  }

private void validateExpression_int_reset() {
	validateExpression_int_values = null;
	validateExpression_int_visited = null;
}

  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/user/work/git/drast/config/jastadd/ValidateExpressions.jrag:86")
  public boolean validateExpression(int attr) {
    // Boxing produces an Integer key, and Integer equality compares values, so two calls of
    // validateExpression(7) hit the same entry even when the boxes are different objects.
    Object _parameters = Integer.valueOf(attr);
    if (validateExpression_int_visited == null) validateExpression_int_visited = new HashSet(4);
    if (validateExpression_int_values == null) validateExpression_int_values = new HashMap(4);
    ASTNode$State state = state();
    if(validateExpression_int_values.containsKey(_parameters)) {
      return ((Boolean)validateExpression_int_values.get(_parameters)).booleanValue();
    }
    if (validateExpression_int_visited.contains(_parameters))
      throw new RuntimeException("Circular definition of attr: validateExpression in class: org.jastadd.ast.AST.SynDecl");
    validateExpression_int_visited.add(_parameters);
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // Same delegation as the String overload; here the int is passed to whichever isPartOf
    // overload accepts it.
    boolean validateExpression_int_value = getValue().isPartOf(getValue(), attr, true);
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
	@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
	@ASTNodeAnnotation.Source(aspect="Print", declaredAt="/home/user/work/git/drast/config/jastadd/print.jrag:7")
	public String getOp() {
		ASTNode$State state = state();
		if(getOp_computed)
			return getOp_value;
		if(getOp_visited)
			throw new RuntimeException("Circular definition of attr: getOp in class: org.jastadd.ast.AST.SynDecl");
		getOp_visited = true;
		boolean intermediate = state.INTERMEDIATE_VALUE;
		state.INTERMEDIATE_VALUE = false;
		// The operator text has a space on each side, unlike LEQ's "<=", so callers that join the
		// operands with it get the spacing from this value.
		getOp_value = " in ";
		getOp_computed = true;
		state.INTERMEDIATE_VALUE |= intermediate;
		getOp_visited = false;
		return getOp_value;
	}
}
