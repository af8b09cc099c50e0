/*
 * Models a constraint that tests whether a model node's parent matches a named language
 * declaration, optionally negated. Child 0 is a Bool read as the negation flag; child 1 is the
 * LangDecl whose ID is compared with the parent's simple class name. validateExpr(n) delegates to
 * isChildOf(n), which reads isNot and getLangDecl, and print builds a readable form from the same
 * two children. Attributes without parameters cache in a value field with computed and visited
 * flags. Those taking a node cache in a map keyed by that node plus a visited set, and
 * flushAttrCache clears all of them.
 */
package draveLin;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ChildOf extends Expr implements Cloneable {

    public ChildOf() {
        super();

    }

    /**
     * Initializes the child array to the correct size. Initializes List and
     * Opt nta children.
     *
     * @apilevel internal
     */
    public void init$Children() {
        // Two slots in the fixed order Not then LangDecl; every getter and setter here indexes by
        // that order.
        children = new ASTNode[2];
    }

    /**
     * @apilevel low-level
     */
    public ChildOf(Bool p0, LangDecl p1) {
        // Slot 0 gets the negation Bool and slot 1 the LangDecl, matching the indices used by
        // getNot and getLangDecl.
        setChild(p0, 0);
        setChild(p1, 1);
    }

    /**
     * @apilevel low-level
     */
    protected int numChildren() {
        return 2;
    }

    /**
     * Resets all six caches. The two per-node maps are dropped entirely, so the next call for any
     * node rebuilds them from scratch.
     */
    public void flushAttrCache() {
        super.flushAttrCache();
        isChildOf_reset();
        getDecl_reset();
        isNot_reset();
        isChildOf_drast_model_Node_reset();
        validateExpr_drast_model_Node_reset();
        print_reset();
    }

    public void flushCollectionCache() {
        super.flushCollectionCache();
    }

    public ChildOf clone() throws CloneNotSupportedException {
        return (ChildOf) super.clone();
    }

    @SuppressWarnings({"unchecked", "cast"})
    public ChildOf copy() {
        try {
            // Shallow clone with the parent link cut and the two-slot child array cloned. The Not
            // and LangDecl nodes are still shared until treeCopyNoTransform replaces them.
            ChildOf node = clone();
            node.parent = null;
            if (children != null) node.children = children.clone();
            return node;
        } catch (CloneNotSupportedException e) {
        }
        throw new Error("Error: clone not supported for " + getClass().getName());
    }

    @Deprecated
    public ChildOf fullCopy() {
        return treeCopyNoTransform();
    }

    @SuppressWarnings({"unchecked", "cast"})
    public ChildOf treeCopyNoTransform() {
        // Replaces each non-null slot of the shallow copy with a recursive copy of the child, so
        // the result owns its own Not and LangDecl subtrees.
        ChildOf tree = copy();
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

    public ChildOf treeCopy() {
        // doFullTraversal runs over this tree before copying; treeCopyNoTransform skips it.
        doFullTraversal();
        return treeCopyNoTransform();
    }

    protected boolean is$Equal(draveLin.ASTNode node) {
        // This node has no tokens of its own, so equality adds nothing to the inherited check.
        return super.is$Equal(node);
    }

    /**
     * Replaces the Not child.
     *
     * @param node The new node to replace the Not child.
     * @apilevel high-level
     */
    public void setNot(Bool node) {
        // Slot 0 must hold a Bool, since getNot casts it.
        setChild(node, 0);
    }

    /**
     * Retrieves the Not child.
     *
     * @return The current node used as the Not child.
     * @apilevel high-level
     */
    @ASTNodeAnnotation.Child(name = "Not")
    public Bool getNot() {
        // Casts slot 0, so a non-Bool placed there through setChild fails here with
        // ClassCastException.
        return (Bool) getChild(0);
    }

    /**
     * Retrieves the Not child.
     * <p><em>This method does not invoke AST transformations.</em></p>
     *
     * @return The current node used as the Not child.
     * @apilevel low-level
     */
    public Bool getNotNoTransform() {
        return (Bool) getChildNoTransform(0);
    }

    /**
     * Replaces the LangDecl child.
     *
     * @param node The new node to replace the LangDecl child.
     * @apilevel high-level
     */
    public void setLangDecl(LangDecl node) {
        setChild(node, 1);
    }

    /**
     * Retrieves the LangDecl child.
     *
     * @return The current node used as the LangDecl child.
     * @apilevel high-level
     */
    @ASTNodeAnnotation.Child(name = "LangDecl")
    public LangDecl getLangDecl() {
        // Casts slot 1; isChildOf, getDecl and print all reach the declaration ID through this
        // getter.
        return (LangDecl) getChild(1);
    }

    /**
     * Retrieves the LangDecl child.
     * <p><em>This method does not invoke AST transformations.</em></p>
     *
     * @return The current node used as the LangDecl child.
     * @apilevel low-level
     */
    public LangDecl getLangDeclNoTransform() {
        return (LangDecl) getChildNoTransform(1);
    }

    /**
     * @attribute syn
     * @aspect TypeCheck
     */
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
    @ASTNodeAnnotation.Source(aspect = "TypeCheck", declaredAt = "/home/user/work/git/drast/config/jastadd/TypeCheck.jrag:38")
    public boolean isChildOf() {
        // Same caching as the other flag attributes: return the stored value if computed, throw if
        // re-entered while running, and save, clear and then restore INTERMEDIATE_VALUE around the
        // computation.
        ASTNode$State state = state();
        if (isChildOf_computed) {
            return isChildOf_value;
        }
        if (isChildOf_visited) {
            throw new RuntimeException("Circular definition of attr: isChildOf in class: org.jastadd.ast.AST.SynDecl");
        }
        isChildOf_visited = true;
        boolean intermediate = state.INTERMEDIATE_VALUE;
        state.INTERMEDIATE_VALUE = false;
        // True for every ChildOf, whatever its children hold.
        isChildOf_value = true;
        isChildOf_computed = true;
        state.INTERMEDIATE_VALUE |= intermediate;
        isChildOf_visited = false;
        return isChildOf_value;
    }

    /**
     * @apilevel internal
     */
    private void isChildOf_reset() {
        isChildOf_computed = false;
        isChildOf_visited = false;
    }

    /**
     * @apilevel internal
     */
    protected boolean isChildOf_visited = false;
    /**
     * @apilevel internal
     */
    protected boolean isChildOf_computed = false;
    /**
     * @apilevel internal
     */
    protected boolean isChildOf_value;

    /**
     * @attribute syn
     * @aspect ValidateExpressions
     */
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
    @ASTNodeAnnotation.Source(aspect = "ValidateExpressions", declaredAt = "/home/user/work/git/drast/config/jastadd/ValidateExpressions.jrag:8")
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
        // Returns the LangDecl child itself, cached as a reference.
        getDecl_value = getLangDecl();
        getDecl_computed = true;
        state.INTERMEDIATE_VALUE |= intermediate;
        getDecl_visited = false;
        return getDecl_value;
    }

    /**
     * @apilevel internal
     */
    private void getDecl_reset() {
        getDecl_computed = false;
        getDecl_value = null;
        getDecl_visited = false;
    }

    /**
     * @apilevel internal
     */
    protected boolean getDecl_visited = false;
    /**
     * @apilevel internal
     */
    protected boolean getDecl_computed = false;
    /**
     * @apilevel internal
     */
    protected LangDecl getDecl_value;

    /**
     * @attribute syn
     * @aspect ValidateExpressions
     */
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
    @ASTNodeAnnotation.Source(aspect = "ValidateExpressions", declaredAt = "/home/user/work/git/drast/config/jastadd/ValidateExpressions.jrag:42")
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
        // Negation comes from the Not child's parsed lexeme. "true" or "TRUE" negates; any other
        // text, including an unset token, does not.
        isNot_value = getNot().getBool();
        isNot_computed = true;
        state.INTERMEDIATE_VALUE |= intermediate;
        isNot_visited = false;
        return isNot_value;
    }

    /**
     * @apilevel internal
     */
    private void isNot_reset() {
        isNot_computed = false;
        isNot_visited = false;
    }

    /**
     * @apilevel internal
     */
    protected boolean isNot_visited = false;
    /**
     * @apilevel internal
     */
    protected boolean isNot_computed = false;
    /**
     * @apilevel internal
     */
    protected boolean isNot_value;

    /**
     * @attribute syn
     * @aspect ValidateExpressions
     */
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
    @ASTNodeAnnotation.Source(aspect = "ValidateExpressions", declaredAt = "/home/user/work/git/drast/config/jastadd/ValidateExpressions.jrag:45")
    public boolean isChildOf(drast.model.Node n) {
        // The model node is the map key, so cache hits follow its equals and hashCode. Both
        // collections are created lazily on the first call, and a stored result is returned for
        // that node until flushAttrCache drops the map.
        Object _parameters = n;
        if (isChildOf_drast_model_Node_visited == null)
            isChildOf_drast_model_Node_visited = new HashSet<>(4);
        if (isChildOf_drast_model_Node_values == null) isChildOf_drast_model_Node_values = new HashMap<>(4);
        ASTNode$State state = state();
        if (isChildOf_drast_model_Node_values.containsKey(_parameters)) {
            return (Boolean) isChildOf_drast_model_Node_values.get(_parameters);
        }
        // The node is in the visited set only while its own value is being computed, so finding it
        // here means a re-entrant call for the same node; that throws instead of looping.
        if (isChildOf_drast_model_Node_visited.contains(_parameters)) {
            throw new RuntimeException("Circular definition of attr: isChildOf in class: org.jastadd.ast.AST.SynDecl");
        }
        isChildOf_drast_model_Node_visited.add(_parameters);
        boolean intermediate = state.INTERMEDIATE_VALUE;
        state.INTERMEDIATE_VALUE = false;
        boolean isChildOf_drast_model_Node_value = isChildOf_compute(n);
        isChildOf_drast_model_Node_values.put(_parameters, isChildOf_drast_model_Node_value);
        state.INTERMEDIATE_VALUE |= intermediate;
        // Removing the node after storing its value lets a later call hit the map instead of the
        // visited check.
        isChildOf_drast_model_Node_visited.remove(_parameters);
        return isChildOf_drast_model_Node_value;
    }

    /**
     * Compares the parent's simple class name with the LangDecl ID, then applies the negation.
     */
    private boolean isChildOf_compute(drast.model.Node n) {
        // A root node has no parent, so it is a child of nothing: only the negated form holds.
        drast.model.Node parent = n.getParent();
        if (parent == null) return isNot();
        // Exact, case-sensitive match. A parent of class Block with ID Block gives true, which
        // isNot true flips to false. A parent of class Stmt with ID Block gives false, flipped to
        // true.
        boolean ret = parent.getSimpleClassName().equals(getLangDecl().getID());
        return isNot() ? !ret : ret;
    }

    /**
     * @apilevel internal
     */
    private void isChildOf_drast_model_Node_reset() {
        isChildOf_drast_model_Node_values = null;
        isChildOf_drast_model_Node_visited = null;
    }

    /**
     * @apilevel internal
     */
    protected Set isChildOf_drast_model_Node_visited;
    /**
     * @apilevel internal
     */
    protected Map isChildOf_drast_model_Node_values;

    /**
     * @attribute syn
     * @aspect ValidateExpressions
     */
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
    @ASTNodeAnnotation.Source(aspect = "ValidateExpressions", declaredAt = "/home/user/work/git/drast/config/jastadd/ValidateExpressions.jrag:39")
    public boolean validateExpr(drast.model.Node n) {
        Object _parameters = n;
        if (validateExpr_drast_model_Node_visited == null)
            validateExpr_drast_model_Node_visited = new HashSet<>(4);
        if (validateExpr_drast_model_Node_values == null) validateExpr_drast_model_Node_values = new HashMap<>(4);
        ASTNode$State state = state();
        if (validateExpr_drast_model_Node_values.containsKey(_parameters)) {
            return (Boolean) validateExpr_drast_model_Node_values.get(_parameters);
        }
        if (validateExpr_drast_model_Node_visited.contains(_parameters)) {
            throw new RuntimeException("Circular definition of attr: validateExpr in class: org.jastadd.ast.AST.SynDecl");
        }
        validateExpr_drast_model_Node_visited.add(_parameters);
        boolean intermediate = state.INTERMEDIATE_VALUE;
        state.INTERMEDIATE_VALUE = false;
        // No logic of its own: the result is isChildOf(n), cached a second time in this
        // attribute's own map.
        boolean validateExpr_drast_model_Node_value = isChildOf(n);
        validateExpr_drast_model_Node_values.put(_parameters, validateExpr_drast_model_Node_value);
        state.INTERMEDIATE_VALUE |= intermediate;
        validateExpr_drast_model_Node_visited.remove(_parameters);
        return validateExpr_drast_model_Node_value;
    }

    /**
     * @apilevel internal
     */
    private void validateExpr_drast_model_Node_reset() {
        validateExpr_drast_model_Node_values = null;
        validateExpr_drast_model_Node_visited = null;
    }

    /**
     * @apilevel internal
     */
    protected Set validateExpr_drast_model_Node_visited;
    /**
     * @apilevel internal
     */
    protected Map validateExpr_drast_model_Node_values;

    /**
     * @attribute syn
     * @aspect Print
     */
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
    @ASTNodeAnnotation.Source(aspect = "Print", declaredAt = "/home/user/work/git/drast/config/jastadd/print.jrag:2")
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
        // With isNot false the text begins with a space, e.g. " child of Block"; with isNot true
        // it reads "not child of Block".
        print_value = (isNot() ? "not" : "") + " child of " + getLangDecl().getID();
        print_computed = true;
        state.INTERMEDIATE_VALUE |= intermediate;
        print_visited = false;
        return print_value;
    }

    /**
     * @apilevel internal
     */
    private void print_reset() {
        // print_value is nulled so the old string is released; the next print call rebuilds it
        // from the current children.
        print_computed = false;
        print_value = null;
        print_visited = false;
    }

    /**
     * @apilevel internal
     */
    protected boolean print_visited = false;
    /**
     * @apilevel internal
     */
    protected boolean print_computed = false;
    /**
     * @apilevel internal
     */
    protected String print_value;

}
