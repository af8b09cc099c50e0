/*
 * Represents a numeric literal as a leaf tree node that holds one lexeme string plus its start and
 * end positions, set either from a plain String or from a parser Symbol. Three cached attributes
 * read that lexeme: isInt is a constant true, getInt parses it to an int, and print returns it
 * unchanged. Each attribute stores its result behind a computed flag and uses a visited flag to
 * reject re-entrant evaluation. flushAttrCache clears all three so they are recomputed from the
 * current lexeme.
 */
package draveLin;

import beaver.Symbol;

public class Num extends Value implements Cloneable {
  public Num() {
    super();
  }

  @Override
  public void init$Children() {
  }

  public Num(String p0) {
    setNUMERAL(p0);
  }

  public Num(Symbol p0) {
    setNUMERAL(p0);
  }

  @Override
  protected int numChildren() {
    // A literal has no child slots, so the copy methods below have nothing to recurse into.
    return 0;
  }

  @Override
  public void flushAttrCache() {
    super.flushAttrCache();
    // setNUMERAL does not clear these caches itself, so after changing the lexeme a flush is
    // needed or getInt and print keep returning the old values.
    isInt_reset();
    getInt_reset();
    print_reset();
  }

  @Override
  public void flushCollectionCache() {
    super.flushCollectionCache();
  }

  @Override
  public Num clone() throws CloneNotSupportedException {
    // A shallow clone shares the token string with the source node; its attribute caches start
    // empty.
    return (Num)super.clone();
  }

  @Override
  public Num copy() {
    try {
      Num node = clone();
      // The copy is detached from any parent, and its children array is cloned so setChild on the
      // copy does not write into the source's array.
      node.parent = null;
      if(children != null)
        node.children = children.clone();
      return node;
    } catch (CloneNotSupportedException e) {
    }
    throw new Error("Error: clone not supported for " + getClass().getName());
  }

  @Override
  @Deprecated
  public Num fullCopy() {
    return treeCopyNoTransform();
  }

  @Override
  public Num treeCopyNoTransform() {
    Num tree = copy();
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

  @Override
  public Num treeCopy() {
    doFullTraversal();
    return treeCopyNoTransform();
  }

  @Override
  protected boolean is$Equal(ASTNode node) {
    // Beyond the superclass check, both nodes must hold the same String object for NUMERAL,
    // compared with == rather than by content.
    return super.is$Equal(node) && (tokenString_NUMERAL == ((Num)node).tokenString_NUMERAL);
  }

  public void setNUMERAL(String value) {
      tokenString_NUMERAL = value;
  }

  public void setNUMERAL(Symbol symbol) {
    // A null value is accepted and leaves the token null, which getNUMERAL reports as the empty
    // string; any non-String value is rejected.
    if(symbol.value != null && !(symbol.value instanceof String))
      throw new UnsupportedOperationException("setNUMERAL is only valid for String lexemes");
    tokenString_NUMERAL = (String)symbol.value;
    // Only this Symbol overload records source positions; the String overload leaves NUMERALstart
    // and NUMERALend as they were.
    NUMERALstart = symbol.getStart();
    NUMERALend = symbol.getEnd();
  }

  @ASTNodeAnnotation.Token(name="NUMERAL")
  public String getNUMERAL() {
    return tokenString_NUMERAL != null ? tokenString_NUMERAL : "";
  }

  protected boolean isInt_visited = false;

  private void isInt_reset() {
    isInt_computed = false;
    
    isInt_visited = false;
  }

  protected boolean isInt_computed = false;

  protected boolean isInt_value;

  @Override
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "TypeCheck", declaredAt = "/home/dev/work/git/drast/config/jastadd/TypeCheck.jrag:13")
  public boolean isInt() {
    ASTNode$State state = state();
    if(isInt_computed) {
      return isInt_value;
    }
    // visited is true only while the body runs, so reaching this point again during the same
    // evaluation signals a cycle.
    if(isInt_visited) {
      throw new RuntimeException("Circular definition of attr: isInt in class: org.jastadd.ast.AST.SynDecl");
    }
    isInt_visited = true;
    // The caller's INTERMEDIATE_VALUE is saved and cleared for this evaluation, then OR-ed back so
    // an outer evaluation still sees it set.
    boolean intermediate = state.INTERMEDIATE_VALUE; 
    state.INTERMEDIATE_VALUE = false;
    // Every numeral counts as an int, without looking at the lexeme.
    isInt_value = true;
    isInt_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    isInt_visited = false;
    return isInt_value;
  }

  protected boolean getInt_visited = false;

  private void getInt_reset() {
    getInt_computed = false;
    
    getInt_visited = false;
  }

  protected boolean getInt_computed = false;

  protected int getInt_value;

  @Override
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "ValidateExpressions", declaredAt = "/home/dev/work/git/drast/config/jastadd/ValidateExpressions.jrag:25")
  public int getInt() {
    ASTNode$State state = state();
    if(getInt_computed) {
      return getInt_value;
    }
    if(getInt_visited) {
      throw new RuntimeException("Circular definition of attr: getInt in class: org.jastadd.ast.AST.SynDecl");
    }
    getInt_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE; 
    state.INTERMEDIATE_VALUE = false;
    // Integer.parseInt accepts an optional sign and decimal digits: "42" gives 42 and "-7" gives
    // -7, while "", "3.5" or "2147483648" throw NumberFormatException.
    getInt_value = Integer.parseInt(getNUMERAL());
    getInt_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    getInt_visited = false;
    return getInt_value;
  }

  protected boolean print_visited = false;

  private void print_reset() {
    print_computed = false;
    print_value = null;
    print_visited = false;
  }

  protected boolean print_computed = false;

  protected String print_value;

  @Override
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "Print", declaredAt = "/home/dev/work/git/drast/config/jastadd/print.jrag:18")
  public String print() {
    ASTNode$State state = state();
    if(print_computed) {
      return print_value;
    }
    if(print_visited) {
      throw new RuntimeException("Circular definition of attr: print in class: org.jastadd.ast.AST.SynDecl");
    }
    print_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE; 
    state.INTERMEDIATE_VALUE = false;
    // The printed form is the lexeme exactly as stored, so "007" prints as 007 rather than 7.
    print_value = getNUMERAL();
    print_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    print_visited = false;
    return print_value;
  }

  protected String tokenString_NUMERAL;

  /**
   * Offsets come from Symbol.getStart and getEnd; they stay 0 unless set through the Symbol
   * overload.
   */
  public int NUMERALstart;

  public int NUMERALend;

}
