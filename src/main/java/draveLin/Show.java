/*
 * Holds a node configuration whose single child is a list of LangDecl entries, with accessors that
 * read, count, append and replace entries in that list. The isShow attribute is the constant true,
 * cached like other attributes and cleared by flushAttrCache.
 */
package draveLin;

public class Show extends NodeConfig implements Cloneable {

  public Show() {
    super();

  }

  /**
   * The no-argument path gives slot 0 an empty List, so list accessors such as getNumLangDecl
   * return 0 instead of failing on a missing child.
   */
  public void init$Children() {
    children = new ASTNode[1];
    setChild(new List(), 0);
  }

  /**
   * The supplied list becomes the only child, matching the single slot that numChildren reports.
   */
  public Show(List<LangDecl> p0) {
      setChild(p0, 0);
    }

  protected int numChildren() {
    return 1;
  }

  public void flushAttrCache() {
    super.flushAttrCache();
    isShow_reset();
  }

  public void flushCollectionCache() {
    super.flushCollectionCache();
  }

  public Show clone() throws CloneNotSupportedException {
    return (Show) super.clone();
  }

  public Show copy() {
      try {
          Show node = clone();
          node.parent = null;
          if(children != null)
            node.children = children.clone();
          return node;
      } catch (CloneNotSupportedException e) {
      }
      throw new Error("Error: clone not supported for " + getClass().getName());
  }

  @Deprecated
  public Show fullCopy() {
    return treeCopyNoTransform();
  }

  public Show treeCopyNoTransform() {
    Show tree = copy();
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

  public Show treeCopy() {
    doFullTraversal();
    return treeCopyNoTransform();
  }

  protected boolean is$Equal(ASTNode node) {
    return super.is$Equal(node);    
  }
  public void setLangDeclList(List<LangDecl> list) {
    setChild(list, 0);
  }
  /**
   * Counts entries through the list's getNumChild; hasLangDecl compares the same count with zero.
   */
  public int getNumLangDecl() {
    return getLangDeclList().getNumChild();
  }
  public int getNumLangDeclNoTransform() {
    return getLangDeclListNoTransform().getNumChildNoTransform();
  }
  public LangDecl getLangDecl(int i) {
    return getLangDeclList().getChild(i);
  }
  public boolean hasLangDecl() {
    return getLangDeclList().getNumChild() != 0;
  }
  /**
   * A node with no parent reads the list through the NoTransform accessor, while an attached node
   * goes through getLangDeclList. In both cases the entry is appended at the end of the list.
   */
  public void addLangDecl(LangDecl node) {
    List<LangDecl> list = (parent == null) ? getLangDeclListNoTransform() : getLangDeclList();
    list.addChild(node);
  }
  public void addLangDeclNoTransform(LangDecl node) {
    getLangDeclListNoTransform().addChild(node);
  }
  /**
   * Replaces the entry at index i of the list, not a child slot of this node; the list's setChild
   * handles the index.
   */
  public void setLangDecl(LangDecl node, int i) {
    getLangDeclList().setChild(node, i);
  }
  @ASTNodeAnnotation.ListChild(name="LangDecl")
  public List<LangDecl> getLangDeclList() {
    return (List<LangDecl>) getChild(0);
  }
  public List<LangDecl> getLangDeclListNoTransform() {
    return (List<LangDecl>) getChildNoTransform(0);
  }
  public List<LangDecl> getLangDecls() {
    return getLangDeclList();
  }
  public List<LangDecl> getLangDeclsNoTransform() {
    return getLangDeclListNoTransform();
  }
  protected boolean isShow_visited = false;
  private void isShow_reset() {
    isShow_computed = false;
    
    isShow_visited = false;
  }
  protected boolean isShow_computed = false;
  /**
   * True for this node kind. It is evaluated once, then returned from isShow_value until
   * isShow_reset runs.
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="TypeCheck", declaredAt="/home/dev/work/git/drast/config/jastadd/TypeCheck.jrag:29")
  public boolean isShow() {
    ASTNode$State state = state();
        if (isShow_computed) {
      return isShow_value;
    }
    if (isShow_visited) {
      throw new RuntimeException("Circular definition of attr: isShow in class: org.jastadd.ast.AST.SynDecl");
    }
    isShow_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    isShow_value = true;
        isShow_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    isShow_visited = false;
    return isShow_value;
  }
  protected boolean isShow_value;
}
