/*
 * Runs `FilterExample.main` on the sample file and checks what it prints, one line per model node,
 * with the when result and the show, style and subtree lists for each.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/** Runs the example on its sample file, as the README does. */
class FilterExampleTest {
  @Test
  void theExamplePrintsWhatTheFiltersSayOfEachModelNode() throws Exception {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Standard output is redirected for the run and restored in `finally`, even if `main` throws.
    System.setOut(new PrintStream(printed, true));
    try {
      FilterExample.main(new String[] {"examples/sample.filter"});
    } finally {
      System.setOut(out);
    }
    // The trailing empty string makes the expected text end with a line separator after the last
    // line.
    assertEquals(String.join(System.lineSeparator(),
        "Program: when=true show=[] style=[] subtree=[]",
        "Add: when=false show=[value, name] style=[color=#ff0000, bold=on] subtree=[value>=1, expr]",
        "IntLit: when=true show=[] style=[] subtree=[]",
        "IntLit: when=true show=[] style=[] subtree=[]", ""), printed.toString());
  }
}
