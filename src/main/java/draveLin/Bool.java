/*
 * Represents a boolean literal leaf: it holds the BOOL lexeme and its source span, and answers
 * three cached attributes over it. getBool parses the lexeme, print returns it unchanged, and
 * isBool answers true for every instance. Each attribute keeps its result in a value field guarded
 * by a computed flag and a visited flag. flushAttrCache clears all three, so the next call
 * recomputes from the current lexeme.
 */
package draveLin;

import beaver.Symbol;

public class Bool extends Value implements Cloneable {

    /**
     * Resets the inherited caches first, then this class's three attribute caches. An attribute
     * added here needs its reset call too, or it keeps returning the value computed earlier.
     */
    public void flushAttrCache() {
        super.flushAttrCache();
        isBool_reset();
        getBool_reset();
        print_reset();
    }

    public void flushCollectionCache() {
        super.flushCollectionCache();
    }

    public Bool clone() throws CloneNotSupportedException {
        return (Bool) super.clone();
    }

    @SuppressWarnings({"unchecked", "cast"})
    public Bool copy() {
        try {
            // clone is shallow, so the parent link is cut and the child array is cloned. The copy
            // is detached and does not share the array, though the child nodes themselves are
            // still shared at this point.
            Bool node = clone();
            node.parent = null;
            if (children != null) node.children = children.clone();
            return node;
        } catch (CloneNotSupportedException e) {
        }
        throw new Error("Error: clone not supported for " + getClass().getName());
    }

    @Deprecated
    public Bool fullCopy() {
        return treeCopyNoTransform();
    }

    @SuppressWarnings({"unchecked", "cast"})
    public Bool treeCopyNoTransform() {
        // Starts from the shallow copy and replaces each non-null child slot with a recursive
        // copy, giving a detached deep copy. A null child array skips the loop, and null slots
        // stay null.
        Bool tree = copy();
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

    public Bool treeCopy() {
        // doFullTraversal runs over this tree before the copy is taken; treeCopyNoTransform alone
        // skips that step.
        doFullTraversal();
        return treeCopyNoTransform();
    }

    protected boolean is$Equal(draveLin.ASTNode node) {
        return super.is$Equal(node) && (tokenString_BOOL == ((Bool) node).tokenString_BOOL);
    }

    /**
     * Setter for lexeme BOOL
     */
    public void setBOOL(String value) {
        // Sets only the lexeme: BOOLstart and BOOLend keep their old values, and a getBool or
        // print result already cached stays until flushAttrCache is called.
        tokenString_BOOL = value;
    }

    /**
     * The BOOL token.
     *
     * @apilevel low-level
     */
    protected String tokenString_BOOL;

    /**
     * line column information
     */
    public int BOOLstart;

    /**
     * line column information
     */
    public int BOOLend;

    /**
     * Setter for lexeme BOOL that also records its position.
     */
    public void setBOOL(Symbol symbol) {
        // A null value is accepted and later reads back through getBOOL as an empty string. A
        // non-String value throws before any field is changed.
        if (symbol.value != null && !(symbol.value instanceof String))
            throw new UnsupportedOperationException("setBOOL is only valid for String lexemes");
        tokenString_BOOL = (String) symbol.value;
        BOOLstart = symbol.getStart();
        BOOLend = symbol.getEnd();

    }

    /**
     * Getter for lexeme BOOL; never returns null.
     */
    @ASTNodeAnnotation.Token(name = "BOOL")
    public String getBOOL() {
        // Null maps to the empty string, so an unset token makes getBool false and print empty.
        return tokenString_BOOL != null ? tokenString_BOOL : "";
    }

    public Bool() {
        super();

    }

    /**
     * Initializes the child array to the correct size. Initializes List and
     * Opt nta children.
     *
     * @apilevel internal
     */
    public void init$Children() {
    }

    /**
     * @apilevel low-level
     */
    public Bool(String p0) {
        setBOOL(p0);
    }

    /**
     * @apilevel low-level
     */
    public Bool(Symbol p0) {
        setBOOL(p0);
    }

    /**
     * @apilevel low-level
     */
    protected int numChildren() {
        // A literal has no child nodes, so tree copies only clone this node.
        return 0;
    }

    // TYPECHECKER

    /**
     * @attribute syn
     * @aspect TypeCheck
     */
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
    @ASTNodeAnnotation.Source(aspect = "TypeCheck", declaredAt = "/home/user/work/git/drast/config/jastadd/TypeCheck.jrag:12")
    public boolean isBool() {
        // A cached result returns at once. Otherwise the visited flag marks the computation as
        // running, so a re-entrant call throws instead of recursing forever. INTERMEDIATE_VALUE is
        // saved, cleared while computing, and OR-ed back afterwards, so an outer computation still
        // sees a flag it raised earlier.
        ASTNode$State state = state();
        if (isBool_computed) {
            return isBool_value;
        }
        if (isBool_visited) {
            throw new RuntimeException("Circular definition of attr: isBool in class: org.jastadd.ast.AST.SynDecl");
        }
        isBool_visited = true;
        boolean intermediate = state.INTERMEDIATE_VALUE;
        state.INTERMEDIATE_VALUE = false;
        // True for every Bool, whatever its lexeme.
        isBool_value = true;
        isBool_computed = true;
        state.INTERMEDIATE_VALUE |= intermediate;
        isBool_visited = false;
        return isBool_value;
    }

    /**
     * @apilevel internal
     */
    private void isBool_reset() {
        isBool_computed = false;
        isBool_visited = false;
    }

    /**
     * @apilevel internal
     */
    protected boolean isBool_visited = false;
    /**
     * @apilevel internal
     */
    protected boolean isBool_computed = false;
    /**
     * @apilevel internal
     */
    protected boolean isBool_value;

    /**
     * @attribute syn
     * @aspect ValidateExpressions
     */
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
    @ASTNodeAnnotation.Source(aspect = "ValidateExpressions", declaredAt = "/home/user/work/git/drast/config/jastadd/ValidateExpressions.jrag:26")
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
        // Boolean.parseBoolean is true only for "true" in any letter case. For example, "TRUE"
        // gives true, while "yes", "1" or an unset token's empty string give false.
        getBool_value = Boolean.parseBoolean(getBOOL());
        getBool_computed = true;
        state.INTERMEDIATE_VALUE |= intermediate;
        getBool_visited = false;
        return getBool_value;
    }

    /**
     * @apilevel internal
     */
    private void getBool_reset() {
        getBool_computed = false;
        getBool_visited = false;
    }

    /**
     * @apilevel internal
     */
    protected boolean getBool_visited = false;
    /**
     * @apilevel internal
     */
    protected boolean getBool_computed = false;
    /**
     * @apilevel internal
     */
    protected boolean getBool_value;

    /**
     * @attribute syn
     * @aspect Print
     */
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
    @ASTNodeAnnotation.Source(aspect = "Print", declaredAt = "/home/user/work/git/drast/config/jastadd/print.jrag:18")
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
        // The raw lexeme is returned, so "TRUE" prints as TRUE, not as the parsed value.
        print_value = getBOOL();
        print_computed = true;
        state.INTERMEDIATE_VALUE |= intermediate;
        print_visited = false;
        return print_value;
    }

    /**
     * @apilevel internal
     */
    private void print_reset() {
        print_computed = false;
        // print_value is also nulled so the old string is released; the boolean caches need no
        // such step.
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
