/*
 * Tests the filter language from text to answers. `parse` scans and parses a string into a
 * `DebuggerConfig`. The tests then check the tree's shape and token positions, the error messages,
 * and which filters `configs` puts in use. They also check how `nodeFilter` merges the blocks
 * given for one class name, and how `when` expressions evaluate against plain values and model
 * nodes. Failing input, tree copies and flushing the collection cache are covered too.
 */
package draveLin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import org.junit.jupiter.api.Test;

/** Each test parses a filter text the way the host reads a file, then asks the tree. */
class FilterConfigTest {
  static final String EXAMPLE = String.join("\n",
      "configs {",
      "  filter = arith;",
      "}",
      "",
      "filter arith {",
      "  :Add {",
      "    when    { value > 3; not child of Program; name in [1, 2]; }",
      "    show    { value; name; }",
      "    style   { color = #ff0000; bold = on; }",
      "    subtree { value >= 1; shown; }",
      "  }",
      "  :IntLit {",
      "    when { child of Add; leaf == true; }",
      "  }",
      "}");

  static DebuggerConfig parse(String text) throws Exception {
    // The parser's result is cast, so the text must produce a `DebuggerConfig` root.
    return (DebuggerConfig) new ConfigParser().parse(new ConfigScanner(new StringReader(text)));
  }

  static ArrayList<String> printed(Collection<? extends ASTNode> nodes) {
    ArrayList<String> result = new ArrayList<>();
    for (ASTNode node : nodes) {
      // A Binding prints as name=value, a LangDecl as its ID, and anything else is cast to Expr,
      // so passing any other node type throws `ClassCastException`.
      result.add(node instanceof Binding
          ? ((Binding) node).getName().getID() + "=" + ((Binding) node).getValue().print()
          : node instanceof LangDecl ? ((LangDecl) node).getID() : ((Expr) node).print());
    }
    return result;
  }

  static ArrayList<String> texts(Collection<ErrorMessage> errors) {
    ArrayList<String> result = new ArrayList<>();
    errors.forEach(e -> result.add(e.toString()));
    return result;
  }

  /** The expressions of the when block of the first node of the first filter. */
  static ArrayList<Expr> whenOfFirstNode(String text) throws Exception {
    return parse(text).getFilter(0).getNodes(0).getWhenExprs();
  }

  @Test
  void readingAFileBuildsTheTree() throws Exception {
    DebuggerConfig config = parse(EXAMPLE);
    assertEquals(1, config.getNumConfig());
    assertEquals(1, config.getNumFilter());
    Filter filter = config.getFilter(0);
    assertEquals("arith", filter.getFilterName().getID());
    assertEquals(2, filter.getNumNodes());
    Node add = filter.getNodes(0);
    assertEquals("Add", add.getClassName().getID());
    assertInstanceOf(When.class, add.getNodeConfig(0));
    assertInstanceOf(Show.class, add.getNodeConfig(1));
    assertInstanceOf(Style.class, add.getNodeConfig(2));
    assertInstanceOf(SubTree.class, add.getNodeConfig(3));
    // Comparisons print without spaces, "value>3", while "not child of" and "in" keep their words
    // and the array keeps ", " between elements.
    assertEquals(Arrays.asList("value>3", "not child of Program", "name in [1, 2]"), printed(add.getWhenExprs()));
    assertEquals(Arrays.asList("value", "name"), printed(add.getShows()));
    assertEquals(Arrays.asList("color=#ff0000", "bold=on"), printed(add.getStyleBindings()));
    assertEquals("value>=1", add.getSubTreeExpressions().get(0).print());
    assertInstanceOf(Shown.class, add.getSubTreeExpressions().get(1));
    assertEquals("IntLit", filter.getNodes(1).getClassName().getID());
    // Tokens reach the nodes with their positions.
    assertEquals(6, beaver.Symbol.getLine(add.getClassName().IDstart));
    assertEquals(4, beaver.Symbol.getColumn(add.getClassName().IDstart));
  }

  @Test
  void checkingAFileNamesEachMistakeOnce() throws Exception {
    // The example text has no errors.
    assertTrue(parse(EXAMPLE).errors().isEmpty());
    DebuggerConfig config = parse(String.join("\n",
        "filter a {",
        "  :X { when { shown; } when { shown; } show { v; } show { v; } style { c = on; } style { c = off; } }",
        "  :Y { }",
        "  :X { }",
        "}",
        "filter b { :X { } }",
        "filter a { }",
        "filter a { }"));
    // Each duplicated block kind is reported once for `:X` in filter a. Filter b may reuse `:X`,
    // since node names clash only within one filter. The three declarations of filter a give a
    // single message. Block errors come before node errors, which come before filter errors.
    assertEquals(Arrays.asList(
        "Node :X in filter a has multiple when blocks declared.",
        "Node :X in filter a has multiple show blocks declared.",
        "Node :X in filter a has multiple style blocks declared.",
        "Node :X in filter a is already declared in this filter.",
        "Filter a is already declared."), texts(config.errors()));
  }

  @Test
  void onlyTheFiltersInUseReachTheCollections() throws Exception {
    String filters = "filter a { :A { show { x; } } } filter b { :B { show { y; } } }";
    DebuggerConfig one = parse("configs { filter = a; } " + filters);
    // Only filter a is in use, so the list holds just the A entry.
    assertEquals(Arrays.asList(one.nodeFilter("A")), one.nodeFilters());
    assertEquals(Arrays.asList("x"), printed(one.nodeFilter("A").shows()));
    // Asking for B still returns an entry, but its shows are empty because filter b is not in use.
    assertTrue(one.nodeFilter("B").shows().isEmpty());

    DebuggerConfig both = parse("configs { filter = a; filter = b; } " + filters);
    assertEquals(Arrays.asList(both.nodeFilter("A"), both.nodeFilter("B")), both.nodeFilters());
    assertEquals(Arrays.asList("y"), printed(both.nodeFilter("B").shows()));

    DebuggerConfig none = parse(filters);
    // Without a configs block, no filter is in use.
    assertTrue(none.nodeFilters().isEmpty());
    assertTrue(none.nodeFilter("A").shows().isEmpty());
    // A configs binding of another name puts no filter in use.
    assertTrue(parse("configs { color = a; } " + filters).nodeFilters().isEmpty());
  }

  @Test
  void aClassGetsWhatEveryNodeOfItsNameGives() throws Exception {
    DebuggerConfig config = parse(String.join("\n",
        "configs { filter = a; filter = b; }",
        "filter a {",
        "  :Add { when { value > 3; } show { value; } style { color = #ff0000; } subtree { shown; } }",
        "  :IntLit { show { v; } }",
        "}",
        "filter b { :Add { show { name; } style { bold = on; } } }"));
    // Asking another class first registers nothing twice.
    assertEquals(Arrays.asList("v"), printed(config.nodeFilter("IntLit").shows()));
    NodeFilter add = config.nodeFilter("Add");
    // A second lookup of the same name returns the same object.
    assertSame(add, config.nodeFilter("Add"));
    // Shows from the filters in use are merged in filter order: "value" from a, then "name" from
    // b.
    assertEquals(Arrays.asList("value", "name"), printed(add.shows()));
    assertEquals(Arrays.asList("color=#ff0000", "bold=on"), printed(add.styles()));
    assertEquals(Arrays.asList("value>3"), printed(add.whenExpressions()));
    // Only filter a gives Add a subtree block, so one expression is collected.
    assertEquals(1, add.subTreeExpressions().size());
    assertInstanceOf(Shown.class, add.subTreeExpressions().get(0));
    // Add comes first, although IntLit was asked for first, so the order does not follow the order
    // of lookups.
    assertEquals(Arrays.asList(add, config.nodeFilter("IntLit")), config.nodeFilters());
  }

  @Test
  void childOfAndParentOfLookAtTheModelTree() throws Exception {
    drast.model.Node two = new drast.model.Node("IntLit");
    drast.model.Node seven = new drast.model.Node("IntLit");
    drast.model.Node add = new drast.model.Node("Add", two, seven);
    // Builds the tree Program → Add → (IntLit, IntLit), so Add is the only node that both has a
    // parent and has IntLit children.
    drast.model.Node program = new drast.model.Node("Program", add);
    ArrayList<Expr> exprs = whenOfFirstNode(
        "filter f { :Add { when { child of Program; not child of Program; parent of IntLit; not parent of IntLit; } } }");
    // For example, Program fails "child of Program" because it has no parent, and fails "parent of
    // IntLit" because its only child is Add.
    boolean[][] expected = {
        {true, false, true, false},   // Add: a child of Program with IntLit children
        {false, true, false, true},   // Program: the root, a child of nothing
        {false, true, false, true},   // IntLit: a leaf under Add
    };
    // One IntLit leaf is enough, since both leaves hold the same position.
    drast.model.Node[] nodes = {add, program, two};
    for (int n = 0; n < nodes.length; n++) {
      for (int e = 0; e < exprs.size(); e++) {
        assertEquals(expected[n][e], exprs.get(e).validateExpr(nodes[n]),
            exprs.get(e).print() + " on " + nodes[n].getSimpleClassName());
      }
    }
  }

  @Test
  void comparisonsCheckTheAttributeValue() throws Exception {
    ArrayList<Expr> ints = whenOfFirstNode(
        "filter f { :X { when { v == 3; v != 3; v < 3; v <= 3; v > 3; v >= 3; } } }");
    // Row 3 traced: 3==3 true, 3!=3 false, 3<3 false, 3<=3 true, 3>3 false, 3>=3 true.
    boolean[][] expected = {
        {false, true, true, true, false, false},   // 2
        {true, false, false, true, false, true},   // 3
        {false, true, false, false, true, true},   // 4
    };
    for (int value = 2; value <= 4; value++) {
      for (int e = 0; e < ints.size(); e++) {
        assertEquals(expected[value - 2][e], ints.get(e).validateExpr((Object) value), ints.get(e).print() + " with " + value);
      }
    }

    ArrayList<Expr> others = whenOfFirstNode(
        "filter f { :X { when { leaf == true; leaf != true; name == \"two\"; name != \"two\"; kind == on; } } }");
    assertTrue(others.get(0).validateExpr((Object) true));
    assertFalse(others.get(0).validateExpr((Object) false));
    assertTrue(others.get(1).validateExpr((Object) false));
    assertTrue(others.get(2).validateExpr("two"));
    assertFalse(others.get(2).validateExpr("seven"));
    assertFalse(others.get(3).validateExpr("two"));
    // The word `on` compares equal to `true`.
    assertTrue(others.get(4).validateExpr((Object) true));
    // No value for the attribute: nothing holds.
    assertFalse(others.get(2).validateExpr((Object) null));
    assertFalse(others.get(3).validateExpr((Object) null));
  }

  @Test
  void inAndNotInLookForTheValueInTheArray() throws Exception {
    ArrayList<Expr> exprs = whenOfFirstNode(
        "filter f { :X { when { v in [1, 2]; v not in [1, 2]; v in []; v not in []; v in 2; v not in 2; } } }");
    // "in" keeps its spaces and the brackets when printed, even for an empty array.
    assertEquals("v in [1, 2]", exprs.get(0).print());
    assertEquals("v not in []", exprs.get(3).print());
    // With a single value 2 instead of an array, "v in 2" is false even for 2, and "v not in 2" is
    // true.
    boolean[][] expected = {
        {true, false, false, true, false, true},    // 2
        {false, true, false, true, false, true},    // 3
    };
    for (int value = 2; value <= 3; value++) {
      for (int e = 0; e < exprs.size(); e++) {
        assertEquals(expected[value - 2][e], exprs.get(e).validateExpr((Object) value), exprs.get(e).print() + " with " + value);
      }
    }
    // A text is looked for by the elements' printed form.
    assertTrue(exprs.get(0).validateExpr("1"));
    // "12" matches neither "1" nor "2" as a whole, so "not in" holds.
    assertTrue(exprs.get(1).validateExpr("12"));
  }

  @Test
  void twoAttributesAreComparedWithEachOther() throws Exception {
    ArrayList<Expr> exprs = whenOfFirstNode(
        "filter f { :X { when { a == b; a != b; a < b; a <= b; a > b; a >= b; a == 3; } } }");
    BinExpr eq = (BinExpr) exprs.get(0);
    // The right side is an attribute name, not a literal, so the expression compares two
    // attributes and `getValue` returns that name as a LangDecl.
    assertTrue(eq.isDoubleDecl());
    assertEquals("a", eq.getDecl().getID());
    assertEquals("b", ((LangDecl) eq.getValue()).getID());
    // `validateExpression` takes both values directly; unequal texts fail equality, and equal
    // booleans pass it.
    assertTrue(eq.validateExpression(3, 3));
    assertFalse(eq.validateExpression("x", "y"));
    assertTrue(eq.validateExpression(false, false));
    assertTrue(((BinExpr) exprs.get(1)).validateExpression("x", "y"));
    assertTrue(((BinExpr) exprs.get(2)).validateExpression(2, 3));
    assertFalse(((BinExpr) exprs.get(3)).validateExpression(4, 3));
    assertTrue(((BinExpr) exprs.get(4)).validateExpression(4, 3));
    assertTrue(((BinExpr) exprs.get(5)).validateExpression(3, 3));
    // A literal on the right side makes it a one-attribute comparison, though `getDecl` still
    // names `a`.
    assertFalse(exprs.get(6).isDoubleDecl());
    assertEquals("a", exprs.get(6).getDecl().getID());
  }

  @Test
  void aTextThatCannotBeRepairedEndsInAnException() throws Exception {
    // A missing filter name and a missing right operand both stop parsing with
    // `beaver.Parser.Exception`.
    assertThrows(beaver.Parser.Exception.class, () -> parse("filter { :X { } }"));
    assertThrows(beaver.Parser.Exception.class, () -> parse("filter a { :X { when { value > ; } } }"));
    // A character that starts no token is reported with its line and column, and reading goes on.
    java.io.PrintStream err = System.err;
    java.io.ByteArrayOutputStream report = new java.io.ByteArrayOutputStream();
    System.setErr(new java.io.PrintStream(report, true));
    try {
      // The '@' is skipped and the filter is still read.
      assertEquals("a", parse("filter a {\n  @ :X { }\n}").getFilter(0).getFilterName().getID());
    } finally {
      System.setErr(err);
    }
    assertTrue(report.toString().contains("2,3: unexpected character '@'"), report.toString());
  }

  @Test
  void aCopyAnswersLikeTheOriginalAndAFlushRecollects() throws Exception {
    // Appending a second, empty "filter arith" adds one duplicate-filter error, while Add still
    // takes its shows from the first arith.
    DebuggerConfig original = parse(EXAMPLE + " filter arith { }");
    NodeFilter add = original.nodeFilter("Add");
    assertEquals(Arrays.asList("value", "name"), printed(add.shows()));
    assertEquals(Arrays.asList("Filter arith is already declared."), texts(original.errors()));

    DebuggerConfig copy = (DebuggerConfig) original.treeCopy();
    // The copy holds new nodes, and `debuggerConfig` seen from inside the copy resolves to the
    // copy's root.
    assertNotSame(original.getFilter(0), copy.getFilter(0));
    assertSame(copy, copy.getFilter(0).getNodes(0).debuggerConfig());
    assertNotSame(add, copy.nodeFilter("Add"));
    assertEquals(Arrays.asList("value", "name"), printed(copy.nodeFilter("Add").shows()));
    // The copy's collection holds the copy's own Expr objects, not the original's.
    assertSame(copy.getFilter(0).getNodes(0).getShows().get(0), copy.nodeFilter("Add").shows().get(0));
    assertEquals(texts(original.errors()), texts(copy.errors()));

    // After flushing, collecting again gives the same lists with no entry added twice.
    original.flushCollectionCache();
    assertEquals(Arrays.asList("value", "name"), printed(original.nodeFilter("Add").shows()));
    assertEquals(Arrays.asList(original.nodeFilter("Add"), original.nodeFilter("IntLit")), original.nodeFilters());
  }
}
