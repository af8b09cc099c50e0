/*
 * Represents a leaf Value that carries one ID token and no children. Its two attributes,
 * isLangDecl and print, are computed once and cached, with a visited flag that throws on
 * re-entrant evaluation, and flushAttrCache resets both. The token can be set from a plain String
 * or from a parser Symbol, which also records source positions. The copy methods duplicate the
 * node detached from its parent.
 */
package draveLin;

import beaver.Symbol;

public class LangDecl extends Value implements Cloneable {
  /**
   * Always true for this node type; the value is cached after the first call.
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "TypeCheck", declaredAt = "/home/dev/work/git/drast/config/jastadd/TypeCheck.jrag:3")
  public boolean isLangDecl() {
    ASTNode$State state = state();
    if (isLangDecl_computed) {
      return isLangDecl_value;
    }
    if (isLangDecl_visited) {
      throw new RuntimeException("Circular definition of attr: isLangDecl in class: org.jastadd.ast.AST.SynDecl");
    }
    isLangDecl_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    isLangDecl_value = true;
    isLangDecl_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    isLangDecl_visited = false;
    return isLangDecl_value;
  }

  /**
   * Only the flags are cleared; the old boolean value stays but is ignored because computed is
   * false.
   */
  private void isLangDecl_reset() {
    isLangDecl_computed = false;
    isLangDecl_visited = false;
  }

  protected boolean isLangDecl_visited = false;
  protected boolean isLangDecl_computed = false;
  protected boolean isLangDecl_value;

  /**
   * Prints the ID token as is, giving the empty string when no ID is set.
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "Print", declaredAt = "/home/dev/work/git/drast/config/jastadd/print.jrag:18")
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
    print_value = getID();
    print_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    print_visited = false;
    return print_value;
  }

  private void print_reset() {
    print_computed = false;
    print_value = null;
    print_visited = false;
  }

  protected boolean print_visited = false;
  protected boolean print_computed = false;
  protected String print_value;

  public void flushAttrCache() {
    super.flushAttrCache();
    isLangDecl_reset();
    print_reset();
  }

  public void flushCollectionCache() {
    super.flushCollectionCache();
  }

  public void init$Children() {
  }

  public LangDecl() {
    super();
  }

  public LangDecl(String p0) {
    setID(p0);
  }

  public LangDecl(Symbol p0) {
    setID(p0);
  }

  protected int numChildren() {
    return 0;
  }

  public LangDecl clone() throws CloneNotSupportedException {
    return (LangDecl) super.clone();
  }

  /**
   * Returns a clone detached from its parent; any children array is cloned as an array, and a
   * CloneNotSupportedException ends in the Error below.
   */
  public LangDecl copy() {
    try {
      LangDecl node = clone();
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
  public LangDecl fullCopy() {
    return treeCopyNoTransform();
  }

  public LangDecl treeCopyNoTransform() {
    LangDecl tree = copy();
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

  public LangDecl treeCopy() {
    doFullTraversal();
    return treeCopyNoTransform();
  }

  protected boolean is$Equal(ASTNode node) {
    // Besides the inherited check, both ID fields must hold the same String reference.
    return super.is$Equal(node) && tokenString_ID == ((LangDecl) node).tokenString_ID;
  }

  public void setID(String value) {
    tokenString_ID = value;
  }

  /**
   * A null lexeme is accepted and stores a null ID, which getID reports as an empty string; any
   * other non-String value throws UnsupportedOperationException. This overload also records the
   * token's start and end positions, which the String overload leaves untouched.
   */
  public void setID(Symbol symbol) {
    if (symbol.value != null && !(symbol.value instanceof String)) {
      throw new UnsupportedOperationException("setID is only valid for String lexemes");
    }
    tokenString_ID = (String)symbol.value;
    IDstart = symbol.getStart();
    IDend = symbol.getEnd();
  }

  @ASTNodeAnnotation.Token(name = "ID")
  public String getID() {
    return tokenString_ID != null ? tokenString_ID : "";
  }

  protected String tokenString_ID;
  public int IDstart;
  public int IDend;
}
