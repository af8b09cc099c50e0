/*
 * Represents a leaf tree node that holds one identifier token: its text, plus the start and end
 * positions taken from a parser Symbol. It exposes that text through three memoized attributes.
 * getString, getString2 and print each compute getID on their first call, store the result with a
 * computed flag, and return the stored value on later calls. flushAttrCache clears all three
 * caches. Copying goes through clone, which copy detaches from its parent, and through
 * treeCopyNoTransform, which also deep-copies any children, although numChildren reports none.
 */
package draveLin;

import beaver.Symbol;

public class IdDecl extends ASTNode<ASTNode> implements Cloneable {
    /**
     * May be null, for example after setID with a Symbol whose value is null; getID reads a null
     * here as the empty string.
     */
    protected String tokenString_ID;
    /**
     * IDstart and IDend are set only by setID(Symbol); the String constructor and setID(String)
     * leave them at their previous values, which is 0 for a fresh node.
     */
    public int IDstart;
    public int IDend;

public IdDecl() {
		super();
	}

	public void init$Children() {
	}

	public IdDecl(String p0) {
    setID(p0);

	}
		public IdDecl(Symbol p0) {
		setID(p0);
	}

	protected int numChildren() {
		return 0;
	}
	/**
	 * Resets each cached attribute so the next call recomputes it from the current ID. setID does
	 * not reset these caches itself, so a value computed before a later setID stays until this
	 * method runs.
	 */
	public void flushAttrCache() {
		super.flushAttrCache();
		getString_reset();
		getString2_reset();
		print_reset();
	}
	public void flushCollectionCache() {
		super.flushCollectionCache();
	}
	public IdDecl clone() throws CloneNotSupportedException {
		return (IdDecl)super.clone();
	}
	/**
	 * Makes a shallow copy. clone carries over the token fields and the cached attribute state,
	 * the parent link is cleared so the copy is unattached, and any children array is replaced by
	 * a new array holding the same child nodes.
	 */
	public IdDecl copy() {
		try {
			IdDecl node = clone();
			node.parent = null;
			if(children != null)
				node.children = children.clone();
			return node;
		} catch (CloneNotSupportedException e) {
			throw new Error("Error: clone not supported for " + getClass().getName());
		}
	}
	@Deprecated
	public IdDecl fullCopy() {
		return treeCopyNoTransform();
	}
  /**
   * Deep copy: in the copy, each non-null child slot is replaced by a recursive copy of that child
   * at the same index, while null slots stay null.
   */
  public IdDecl treeCopyNoTransform() {
    IdDecl tree = copy();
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
   * Runs doFullTraversal on this tree before copying, unlike treeCopyNoTransform, which copies the
   * nodes as they stand.
   */
  public IdDecl treeCopy() {
    doFullTraversal();
    return treeCopyNoTransform();
  }

	protected boolean is$Equal(ASTNode node) {
		return super.is$Equal(node) && tokenString_ID == ((IdDecl)node).tokenString_ID;

	}
    public void setID(String value) {
        tokenString_ID = value;
    }
    public void setID(Symbol symbol) {
        // A Symbol whose value is null is accepted and stores null, which getID turns into the
        // empty string. Any non-String value, such as an Integer, is rejected before any field
        // changes.
        if(symbol.value != null && !(symbol.value instanceof String))
        throw new UnsupportedOperationException("setID is only valid for String lexemes");
        tokenString_ID = (String)symbol.value;
        IDstart = symbol.getStart();
        IDend = symbol.getEnd();
    }

    @ASTNodeAnnotation.Token(name="ID")
    public String getID() {
        return tokenString_ID != null ? tokenString_ID : "";
    }
	protected boolean getString_visited = false;
	private void getString_reset() {
		getString_computed = false;
		getString_value = null;
		getString_visited = false;
	}
	protected boolean getString_computed = false;
	protected String getString_value;
	@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
	@ASTNodeAnnotation.Source(aspect="Test", declaredAt="/home/user/work/git/drast/config/jastadd/Test.jrag:11")
	public String getString() {
		ASTNode$State state = state();
		if(getString_computed)
			return getString_value;
		// The visited flag is true only while the value is being computed, so a call that reaches
		// getString again before the first call returns is reported as a circular definition.
		if(getString_visited)
			throw new RuntimeException("Circular definition of attr: getString in class: org.jastadd.ast.AST.SynDecl");
		getString_visited = true;
		// The caller's INTERMEDIATE_VALUE is saved and cleared for this evaluation, then OR-ed
		// back afterwards, so neither a flag the caller had set nor one raised during evaluation
		// is lost.
		boolean intermediate = state.INTERMEDIATE_VALUE;
		state.INTERMEDIATE_VALUE = false;
		getString_value = getID();
		getString_computed = true;
		state.INTERMEDIATE_VALUE |= intermediate;
		getString_visited = false;
		return getString_value;
	}
	protected boolean getString2_visited = false;
	private void getString2_reset() {
		getString2_computed = false;
		getString2_value = null;
		getString2_visited = false;
	}
	protected boolean getString2_computed = false;
	protected String getString2_value;
	@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
	@ASTNodeAnnotation.Source(aspect="Test", declaredAt="/home/user/work/git/drast/config/jastadd/Test.jrag:12")
	public String getString2() {
		// Same memoization as getString, but with its own flags, so the two caches are filled and
		// reset independently even though both yield getID.
		ASTNode$State state = state();
		if(getString2_computed)
			return getString2_value;
		if(getString2_visited)
			throw new RuntimeException("Circular definition of attr: getString2 in class: org.jastadd.ast.AST.SynDecl");
		getString2_visited = true;
		boolean intermediate = state.INTERMEDIATE_VALUE;
		state.INTERMEDIATE_VALUE = false;
		getString2_value = getID();
		getString2_computed = true;
		state.INTERMEDIATE_VALUE |= intermediate;
		getString2_visited = false;
		return getString2_value;
	}
	protected boolean print_visited = false;
	private void print_reset() {
		print_computed = false;
		print_value = null;
		print_visited = false;
	}
	protected boolean print_computed = false;
	protected String print_value;
	@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
	@ASTNodeAnnotation.Source(aspect="Print", declaredAt="/home/user/work/git/drast/config/jastadd/print.jrag:50")
	public String print() {
		// print follows the same cached pattern and also returns getID, so an unset ID prints as
		// the empty string.
		ASTNode$State state = state();
		if(print_computed)
			return print_value;
		if(print_visited)
			throw new RuntimeException("Circular definition of attr: print in class: org.jastadd.ast.AST.SynDecl");
		print_visited = true;
		boolean intermediate = state.INTERMEDIATE_VALUE;
		state.INTERMEDIATE_VALUE = false;
		print_value = getID();
		print_computed = true;
		state.INTERMEDIATE_VALUE |= intermediate;
		print_visited = false;
		return print_value;
	}
}
