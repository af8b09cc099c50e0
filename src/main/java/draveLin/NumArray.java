/*
 * Represents an array literal as a node with a single child slot holding a List of Num elements,
 * created empty by init$Children or supplied to the constructor. All accessor methods reach that
 * list through slot 0, with or without the transform step, and let callers count, read, add or
 * replace elements. Cached attributes report the node as an array and as an int array
 * unconditionally. print builds bracketed, comma-separated text from each element's own print.
 * flushAttrCache clears these caches so that print is rebuilt after the list changes.
 */
package draveLin;

public class NumArray extends Value implements Cloneable {
  public NumArray() {
    super();
  }

  @Override
  public void init$Children() {
    // Slot 0 must always hold a List, because every accessor below casts child 0 to List<Num>; an
    // empty List means an array with no elements.
    children = new ASTNode[1];
    setChild(new List(), 0);
  }

  public NumArray(List<Num> p0) {
    setChild(p0, 0);
  }

  @Override
  protected int numChildren() {
    return 1;
  }

  @Override
  public void flushAttrCache() {
    super.flushAttrCache();
    isArray_reset();
    isIntArray_reset();
    print_reset();
  }

  @Override
  public void flushCollectionCache() {
    super.flushCollectionCache();
  }

  @Override
  public NumArray clone() throws CloneNotSupportedException {
    return (NumArray)super.clone();
  }

  @Override
  public NumArray copy() {
    try {
      NumArray node = clone();
      node.parent = null;
      // The copy is detached from any parent and gets its own children array, but slot 0 still
      // points at the source's List until treeCopyNoTransform replaces it.
      if(children != null)
        node.children = children.clone();
      return node;
    } catch (CloneNotSupportedException e) {
    }
    throw new Error("Error: clone not supported for " + getClass().getName());
  }

  @Override
  @Deprecated
  public NumArray fullCopy() {
    return treeCopyNoTransform();
  }

  @Override
  public NumArray treeCopyNoTransform() {
    NumArray tree = copy();
    if (children != null) {
      // Each non-null child, here the List, is deep-copied and written into the copy, so the List
      // and every Num under it are duplicated rather than shared.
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
  public NumArray treeCopy() {
    // The source is traversed in full first, and the result is then copied with the no-transform
    // copier.
    doFullTraversal();
    return treeCopyNoTransform();
  }

  @Override
  protected boolean is$Equal(ASTNode node) {
    return super.is$Equal(node);
  }

  public void setNumList(List<Num> list) {
    setChild(list, 0);
  }

  public int getNumNum() {
    // The element count is the child count of the List in slot 0, read through the transforming
    // accessor.
    return getNumList().getNumChild();
  }

  public int getNumNumNoTransform() {
    return getNumListNoTransform().getNumChildNoTransform();
  }

  public Num getNum(int index) {
    return getNumList().getChild(index);
  }

  public boolean hasNum() {
    return getNumList().getNumChild() != 0;
  }

  public void addNum(Num node) {
    // While the node has no parent it is not yet in a tree, so the list is read without the
    // transform step; once the node is attached, the normal accessor is used.
    List<Num> list = (parent == null) ? getNumListNoTransform() : getNumList();
    list.addChild(node);
  }

  public void addNumNoTransform(Num node) {
    getNumListNoTransform().addChild(node);
  }

  public void setNum(Num node, int index) {
    getNumList().setChild(node, index);
  }

  @ASTNodeAnnotation.ListChild(name="Num")
  public List<Num> getNumList() {
    return (List<Num>)getChild(0);
  }

  public List<Num> getNumListNoTransform() {
    return (List<Num>)getChildNoTransform(0);
  }

  /**
   * Same List as getNumList under a plural name; there is no separate storage.
   */
  public List<Num> getNums() {
    return getNumList();
  }

  public List<Num> getNumsNoTransform() {
    return getNumListNoTransform();
  }

  protected boolean isArray_visited = false;

  private void isArray_reset() {
    isArray_computed = false;
    
    isArray_visited = false;
  }

  protected boolean isArray_computed = false;

  protected boolean isArray_value;

  @Override
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "TypeCheck", declaredAt = "/home/dev/work/git/drast/config/jastadd/TypeCheck.jrag:7")
  public boolean isArray() {
    ASTNode$State state = state();
    if(isArray_computed) {
      return isArray_value;
    }
    if(isArray_visited) {
      throw new RuntimeException("Circular definition of attr: isArray in class: org.jastadd.ast.AST.SynDecl");
    }
    isArray_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE; 
    state.INTERMEDIATE_VALUE = false;
    // Every NumArray is an array; the value is constant but still passes through the cache and
    // cycle check.
    isArray_value = true;
    isArray_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    isArray_visited = false;
    return isArray_value;
  }

  protected boolean isIntArray_visited = false;

  private void isIntArray_reset() {
    isIntArray_computed = false;
    
    isIntArray_visited = false;
  }

  protected boolean isIntArray_computed = false;

  protected boolean isIntArray_value;

  @Override
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "TypeCheck", declaredAt = "/home/dev/work/git/drast/config/jastadd/TypeCheck.jrag:16")
  public boolean isIntArray() {
    ASTNode$State state = state();
    if(isIntArray_computed) {
      return isIntArray_value;
    }
    if(isIntArray_visited) {
      throw new RuntimeException("Circular definition of attr: isIntArray in class: org.jastadd.ast.AST.SynDecl");
    }
    isIntArray_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE; 
    state.INTERMEDIATE_VALUE = false;
    // True for any NumArray, including an empty one, without inspecting the elements.
    isIntArray_value = true;
    isIntArray_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    isIntArray_visited = false;
    return isIntArray_value;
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
    // The text is built by print_compute and stays cached until flushAttrCache sets print_value
    // back to null.
    print_value = print_compute();  
                  print_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    print_visited = false;
    return print_value;
  }

  private String print_compute() {  
            StringBuilder sb = new StringBuilder();
        sb.append("[");
        // getNumNum is re-read on each pass, and the separator goes only between elements: for
        // elements 1, 2 and 3 the result is [1, 2, 3], for one element 5 it is [5], and for an
        // empty list it is [].
        for(int i = 0; i < getNumNum(); i++) {
            // Each element's text comes from Num.print, which returns its lexeme and keeps its own
            // separate cache.
            sb.append(getNum(i).print());
            if(i+1 < getNumNum()) {
                sb.append(", ");
            }
        }
        return sb.append("]").toString();
    }

}
