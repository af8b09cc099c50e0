/*
 * Represents a colour value leaf holding one Color lexeme and its source span. Its only attribute,
 * print, returns the lexeme and is cached behind computed and visited flags until flushAttrCache
 * clears it.
 */
package draveLin;

import beaver.Symbol;

public class Color extends Value implements Cloneable {

    /**
     * Only print has a cache here, so this adds a single reset after the inherited ones.
     */
    public void flushAttrCache() {
        super.flushAttrCache();
        print_reset();
    }

    public void flushCollectionCache() {
        super.flushCollectionCache();
    }

    public Color clone() throws CloneNotSupportedException {
        return (Color) super.clone();
    }

    @SuppressWarnings({"unchecked", "cast"})
    public Color copy() {
        try {
            // Shallow clone with the parent link cut and the child array cloned, so the copy is
            // detached from the original tree.
            Color node = clone();
            node.parent = null;
            if (children != null) node.children = children.clone();
            return node;
        } catch (CloneNotSupportedException e) {
        }
        throw new Error("Error: clone not supported for " + getClass().getName());
    }

    @Deprecated
    public Color fullCopy() {
        return treeCopyNoTransform();
    }

    @SuppressWarnings({"unchecked", "cast"})
    public Color treeCopyNoTransform() {
        // Copies this node, then replaces each non-null child slot with a recursive copy. A null
        // child array skips the loop.
        Color tree = copy();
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

    public Color treeCopy() {
        // doFullTraversal runs over this tree before copying; treeCopyNoTransform skips it.
        doFullTraversal();
        return treeCopyNoTransform();
    }

    protected boolean is$Equal(draveLin.ASTNode node) {
        return super.is$Equal(node) && (tokenString_Color == ((Color) node).tokenString_Color);
    }

    /**
     * Setter for lexeme Color
     */
    public void setColor(String value) {
        // Changes only the lexeme; Colorstart, Colorend and any cached print result keep their old
        // values.
        tokenString_Color = value;
    }

    /**
     * The Color token.
     *
     * @apilevel low-level
     */
    protected String tokenString_Color;

    /**
     * line column information
     */
    public int Colorstart;

    /**
     * line column information
     */
    public int Colorend;

    @ASTNodeAnnotation.Token(name = "Color")
    public String getColor() {
        // Null maps to the empty string, so print of an unset token is empty.
        return tokenString_Color != null ? tokenString_Color : "";
    }

    /**
     * Setter for lexeme Color that also records its position.
     */
    public void setColor(Symbol symbol) {
        // A null value is accepted; a non-String value throws before any field is changed.
        if (symbol.value != null && !(symbol.value instanceof String))
            throw new UnsupportedOperationException("setColor is only valid for String lexemes");
        tokenString_Color = (String) symbol.value;
        Colorstart = symbol.getStart();
        Colorend = symbol.getEnd();

    }

    public Color() {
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
    public Color(String p0) {
        setColor(p0);
    }

    /**
     * @apilevel low-level
     */
    public Color(Symbol p0) {
        setColor(p0);
    }

    /**
     * @apilevel low-level
     */
    protected int numChildren() {
        return 0;
    }

    /**
     * @attribute syn
     * @aspect Print
     */
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
    @ASTNodeAnnotation.Source(aspect = "Print", declaredAt = "/home/user/work/git/drast/config/jastadd/print.jrag:18")
    public String print() {
        // Returns a cached value at once, and throws if print re-enters itself while computing.
        // INTERMEDIATE_VALUE is saved, cleared and OR-ed back so an outer computation keeps its
        // own flag.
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
        // The lexeme is returned exactly as stored, with no change of case or format.
        print_value = getColor();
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
