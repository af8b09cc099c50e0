/*
 * Holds a string literal token as a leaf value, plus its start and end positions when it is built
 * from a parser Symbol. getString returns the raw token text, getStr drops its first and last
 * characters, and print returns the raw text unchanged. isString is the constant true, and the
 * attribute results stay cached until flushAttrCache resets them.
 */
package draveLin;

import beaver.Symbol;

public class Str extends Value implements Cloneable {

  public Str() {
    super();

  }

  public void init$Children() {

  }

  public Str(String p0) {
      setString(p0);
    }

  /**
   * Builds from a beaver Symbol, which also records Stringstart and Stringend; the String
   * constructor leaves both positions at their default of 0.
   */
  public Str(Symbol p0) {
      setString(p0);
    }

  /**
   * Raw lexeme, including the quote characters that getStr removes. It may be null, which
   * getString reports as an empty string.
   */
  protected String tokenString_String;

  /**
   * Start position taken from Symbol.getStart; only setString(Symbol) writes it, and Stringend
   * likewise.
   */
  public int Stringstart;

  public int Stringend;

  protected int numChildren() {
    return 0;
  }

  public void flushAttrCache() {
    super.flushAttrCache();
    isString_reset();
    getStr_reset();    print_reset();
  }

  public void flushCollectionCache() {
    super.flushCollectionCache();
  }

  public Str clone() throws CloneNotSupportedException {
    return (Str) super.clone();
  }

  public Str copy() {
      try {
          Str node = clone();
          node.parent = null;
          if(children != null)
            node.children = children.clone();
          return node;
      } catch (CloneNotSupportedException e) {
      }
      throw new Error("Error: clone not supported for " + getClass().getName());
  }

  @Deprecated
  public Str fullCopy() {
    return treeCopyNoTransform();
  }

  public Str treeCopyNoTransform() {
    Str tree = copy();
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

  public Str treeCopy() {
    doFullTraversal();
    return treeCopyNoTransform();
  }

  protected boolean is$Equal(ASTNode node) {
    return super.is$Equal(node) && (tokenString_String == ((Str) node).tokenString_String);    
  }
  public void setString(String value) {
    tokenString_String = value;
  }
  /**
   * Accepts a Symbol whose value is a String or null, and throws UnsupportedOperationException for
   * any other value type. The check runs before any field is written, so a rejected symbol leaves
   * the node unchanged.
   */
  public void setString(Symbol symbol) {
    if(symbol.value != null && !(symbol.value instanceof String))
    throw new UnsupportedOperationException("setString is only valid for String lexemes");
    tokenString_String = (String)symbol.value;
    Stringstart = symbol.getStart();
    Stringend = symbol.getEnd();
  }
  /**
   * Null-safe read: a null token yields an empty string.
   */
  @ASTNodeAnnotation.Token(name="String")
  public String getString() {
    return tokenString_String != null ? tokenString_String : "";
  }
  protected boolean isString_visited = false;
  private void isString_reset() {
    isString_computed = false;
    
    isString_visited = false;
  }
  protected boolean isString_computed = false;
  /**
   * Constant true for this value kind, cached after the first call.
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="TypeCheck", declaredAt="/home/dev/work/git/drast/config/jastadd/TypeCheck.jrag:14")
  public boolean isString() {
    ASTNode$State state = state();
        if (isString_computed) {
      return isString_value;
    }
    if (isString_visited) {
      throw new RuntimeException("Circular definition of attr: isString in class: org.jastadd.ast.AST.SynDecl");
    }
    isString_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    isString_value = true;
        isString_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    isString_visited = false;
    return isString_value;
  }
  protected boolean isString_value;
  protected boolean getStr_visited = false;
  private void getStr_reset() {
    getStr_computed = false;
    
    getStr_value = null;
    getStr_visited = false;
  }
  protected boolean getStr_computed = false;
  /**
   * Precondition: the token has at least two characters, because substring(1, length - 1) throws
   * StringIndexOutOfBoundsException for shorter text, including the empty string returned for a
   * null token. Example: the token "abc" with its quotes is 5 characters long, so substring(1, 4)
   * yields abc.
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ValidateExpressions", declaredAt="/home/dev/work/git/drast/config/jastadd/ValidateExpressions.jrag:24")
  public String getStr() {
    ASTNode$State state = state();
        if (getStr_computed) {
      return getStr_value;
    }
    if (getStr_visited) {
      throw new RuntimeException("Circular definition of attr: getStr in class: org.jastadd.ast.AST.SynDecl");
    }
    getStr_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // strip the surrounding quote characters
    getStr_value = getString().substring(1, getString().length() - 1);
        getStr_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    getStr_visited = false;
    return getStr_value;
  }
  protected String getStr_value;
  protected boolean print_visited = false;
  private void print_reset() {
    print_computed = false;
    
    print_value = null;
    print_visited = false;
  }
  protected boolean print_computed = false;
  /**
   * Unlike getStr, print keeps the quote characters by returning the raw token through getString,
   * so a null token prints as an empty string.
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="Print", declaredAt="/home/dev/work/git/drast/config/jastadd/print.jrag:18")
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
    print_value = getString();
        print_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    print_visited = false;
    return print_value;
  }
  protected String print_value;
}
