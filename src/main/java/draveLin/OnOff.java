/*
 * Represents an on/off literal as a leaf tree node holding one lexeme string plus start and end
 * positions, set from a plain String or from a parser Symbol. Three cached attributes read that
 * lexeme: isBool is a constant true, getBool turns it into a boolean, and print returns it
 * unchanged. Each attribute keeps a computed flag and value, plus a visited flag that turns
 * re-entrant evaluation into a RuntimeException. flushAttrCache resets all three so they follow a
 * changed lexeme.
 */
package draveLin;

import beaver.Symbol;

public class OnOff extends Value implements Cloneable {
  public OnOff() {
    super();
  }

  @Override
  public void init$Children() {
  }

  public OnOff(String p0) {
    setONOFF(p0);
  }

  public OnOff(Symbol p0) {
    setONOFF(p0);
  }

  @Override
  protected int numChildren() {
    return 0;
  }

  @Override
  public void flushAttrCache() {
    super.flushAttrCache();
    // setONOFF does not clear these caches itself, so after changing the lexeme a flush is needed
    // or getBool and print keep their old results.
    isBool_reset();
    getBool_reset();
    print_reset();
  }

  @Override
  public void flushCollectionCache() {
    super.flushCollectionCache();
  }

  @Override
  public OnOff clone() throws CloneNotSupportedException {
    // A shallow clone shares the token string with the source node; its attribute caches start
    // empty.
    return (OnOff)super.clone();
  }

  @Override
  public OnOff copy() {
    try {
      OnOff node = clone();
      // The copy is detached from any parent; with no child slots, there is nothing further to
      // copy.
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
  public OnOff fullCopy() {
    return treeCopyNoTransform();
  }

  @Override
  public OnOff treeCopyNoTransform() {
    OnOff tree = copy();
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
  public OnOff treeCopy() {
    doFullTraversal();
    return treeCopyNoTransform();
  }

  @Override
  protected boolean is$Equal(ASTNode node) {
    // Beyond the superclass check, both nodes must hold the same String object for ONOFF, compared
    // with == rather than by content.
    return super.is$Equal(node) && (tokenString_ONOFF == ((OnOff)node).tokenString_ONOFF);
  }

  public void setONOFF(String value) {
      tokenString_ONOFF = value;
  }

  public void setONOFF(Symbol symbol) {
    // A null value is allowed and leaves the token null, which getONOFF reports as ""; any
    // non-String value is rejected.
    if(symbol.value != null && !(symbol.value instanceof String))
      throw new UnsupportedOperationException("setONOFF is only valid for String lexemes");
    tokenString_ONOFF = (String)symbol.value;
    // Only this overload records source positions; the String overload leaves ONOFFstart and
    // ONOFFend as they were.
    ONOFFstart = symbol.getStart();
    ONOFFend = symbol.getEnd();
  }

  @ASTNodeAnnotation.Token(name="ONOFF")
  public String getONOFF() {
    return tokenString_ONOFF != null ? tokenString_ONOFF : "";
  }

  protected boolean isBool_visited = false;

  private void isBool_reset() {
    isBool_computed = false;
    
    isBool_visited = false;
  }

  protected boolean isBool_computed = false;

  protected boolean isBool_value;

  @Override
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "TypeCheck", declaredAt = "/home/dev/work/git/drast/config/jastadd/TypeCheck.jrag:12")
  public boolean isBool() {
    ASTNode$State state = state();
    if(isBool_computed) {
      return isBool_value;
    }
    if(isBool_visited) {
      throw new RuntimeException("Circular definition of attr: isBool in class: org.jastadd.ast.AST.SynDecl");
    }
    isBool_visited = true;
    // The outer INTERMEDIATE_VALUE is saved, cleared while this attribute evaluates, and OR-ed
    // back afterwards.
    boolean intermediate = state.INTERMEDIATE_VALUE; 
    state.INTERMEDIATE_VALUE = false;
    // Every on/off literal counts as a boolean, whatever its lexeme.
    isBool_value = true;
    isBool_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    isBool_visited = false;
    return isBool_value;
  }

  protected boolean getBool_visited = false;

  private void getBool_reset() {
    getBool_computed = false;
    
    getBool_visited = false;
  }

  protected boolean getBool_computed = false;

  protected boolean getBool_value;

  @Override
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "ValidateExpressions", declaredAt = "/home/dev/work/git/drast/config/jastadd/ValidateExpressions.jrag:26")
  public boolean getBool() {
    ASTNode$State state = state();
    if(getBool_computed) {
      return getBool_value;
    }
    if(getBool_visited) {
      throw new RuntimeException("Circular definition of attr: getBool in class: org.jastadd.ast.AST.SynDecl");
    }
    getBool_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE; 
    state.INTERMEDIATE_VALUE = false;
    // Only the exact, case-sensitive text "on" yields true: "off", "ON", "On" and a null token
    // (read as "") all give false, so any lexeme other than "on" counts as off.
    getBool_value = getONOFF().equals("on");
    getBool_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    getBool_visited = false;
    return getBool_value;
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
    // The printed form is the stored lexeme, or "" when the token is null.
    print_value = getONOFF();
    print_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    print_visited = false;
    return print_value;
  }

  protected String tokenString_ONOFF;

  /**
   * Offsets come from Symbol.getStart and getEnd; they stay 0 unless set through the Symbol
   * overload.
   */
  public int ONOFFstart;

  public int ONOFFend;

}
