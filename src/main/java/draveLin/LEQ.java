/*
 * Models a binary less-or-equal expression node with two Value children, Left at index 0 and Right
 * at index 1, printed with the operator "<=". It answers two validateExpression questions. The
 * one-int form compares getValue().getInt() with its argument, and the two-int form compares its
 * two arguments without reading the tree. Each form memoizes its Boolean results per argument
 * tuple in a map created on first use, and guards against reentry with a set of arguments in
 * progress. flushAttrCache discards the collections of both forms and the getOp cache.
 */
package draveLin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LEQ extends BinExpr implements Cloneable {
  /**
   * Keyed by the boxed Integer argument. Both collections stay null until first use and are set
   * back to null by the matching reset method.
   */
  protected Set validateExpression_int_visited;
  protected Map validateExpression_int_values;
  /**
   * Keyed by a two-element list of the arguments, so the pairs (2, 3) and (3, 2) are distinct
   * entries.
   */
  protected Set validateExpression_int_int_visited;
  protected Map validateExpression_int_int_values;

	public LEQ() {
		super();


	}
	public void init$Children() {
		// Two slots, matching the Left and Right accessors and the count that numChildren returns.
		children = new ASTNode[2];
	}

	public LEQ(Value p0, Value p1) {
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
	public LEQ clone() throws CloneNotSupportedException {
		return (LEQ)super.clone();
	}
	/**
	 * Shallow copy detached from its parent; the cloned children array still refers to the
	 * original Value nodes.
	 */
	public LEQ copy() {
		try {
			LEQ node = clone();
			node.parent = null;
			if(children != null)
				node.children = children.clone();
			return node;
		} catch (CloneNotSupportedException e) {
			throw new Error("Error: clone not supported for " + getClass().getName());
		}
	}
	@Deprecated
	public LEQ fullCopy() {
		return treeCopyNoTransform();
	}
  /**
   * Each non-null child is replaced in the copy by a recursive copy at the same index, so edits to
   * the copy's operands leave this tree untouched.
   */
  public LEQ treeCopyNoTransform() {
    LEQ tree = copy();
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
  public LEQ treeCopy() {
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
 * Nulling rather than clearing means the next validateExpression(int) call rebuilds both
 * collections from scratch.
 */
private void validateExpression_int_reset() {
	validateExpression_int_values = null;
	validateExpression_int_visited = null;
}

  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/user/work/git/drast/config/jastadd/ValidateExpressions.jrag:86")
  public boolean validateExpression(int attr) {
    // Integer keys compare by value, so every call with the same int finds the same entry.
    Object _parameters = Integer.valueOf(attr);
    if (validateExpression_int_visited == null) validateExpression_int_visited = new HashSet(4);
    if (validateExpression_int_values == null) validateExpression_int_values = new HashMap(4);
    ASTNode$State state = state();
    if(validateExpression_int_values.containsKey(_parameters)) {
      return ((Boolean)validateExpression_int_values.get(_parameters)).booleanValue();
    }
    // Reentry with the same attr while it is still being computed raises an error; the cache
    // check comes first so completed values pass.
    if (validateExpression_int_visited.contains(_parameters))
      throw new RuntimeException("Circular definition of attr: validateExpression in class: org.jastadd.ast.AST.SynDecl");
    validateExpression_int_visited.add(_parameters);
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // The result is cached per attr; for example, with getInt() of 4, an attr of 3 gives true and
    // an attr of 5 gives false.
    boolean validateExpression_int_value = getValue().getInt() >= attr;
    validateExpression_int_values.put(_parameters, Boolean.valueOf(validateExpression_int_value));
    state.INTERMEDIATE_VALUE |= intermediate;
    validateExpression_int_visited.remove(_parameters);
    return validateExpression_int_value;
  }
private void validateExpression_int_int_reset() {
	validateExpression_int_int_values = null;
	validateExpression_int_int_visited = null;
}

  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/user/work/git/drast/config/jastadd/ValidateExpressions.jrag:153")
  public boolean validateExpression(int attr, int attr2) {
    // The key is a new ArrayList of the boxed arguments. ArrayList equality and hashing go element
    // by element in order, so a later call with the same pair finds the cached value even though
    // the list object differs.
    java.util.List _parameters = new ArrayList(2);
    _parameters.add(attr);
    _parameters.add(attr2);
    if (validateExpression_int_int_visited == null) validateExpression_int_int_visited = new HashSet(4);
    if (validateExpression_int_int_values == null) validateExpression_int_int_values = new HashMap(4);
    ASTNode$State state = state();
    if(validateExpression_int_int_values.containsKey(_parameters)) {
      return ((Boolean)validateExpression_int_int_values.get(_parameters)).booleanValue();
    }
    if (validateExpression_int_int_visited.contains(_parameters))
      throw new RuntimeException("Circular definition of attr: validateExpression in class: org.jastadd.ast.AST.SynDecl");
    validateExpression_int_int_visited.add(_parameters);
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // Compares only the arguments: (2, 3) and (3, 3) give true, (3, 2) gives false, and the node's
    // children play no part.
    boolean validateExpression_int_int_value = attr <= attr2;
    validateExpression_int_int_values.put(_parameters, Boolean.valueOf(validateExpression_int_int_value));
    state.INTERMEDIATE_VALUE |= intermediate;
    validateExpression_int_int_visited.remove(_parameters);
    return validateExpression_int_int_value;
  }
	/**
	 * Guards the one-time computation of the operator text; like the other attributes, it is
	 * cleared by flushAttrCache through getOp_reset.
	 */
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
		// No surrounding spaces here, in contrast to In's " in ".
		getOp_value = "<=";
		getOp_computed = true;
		state.INTERMEDIATE_VALUE |= intermediate;
		getOp_visited = false;
		return getOp_value;
	}
}
