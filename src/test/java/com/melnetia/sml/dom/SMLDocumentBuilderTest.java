/*
 * Tests the SML document builder and reader. Parsed SML is serialised back to XML text through a
 * JAXP identity transformer and compared with expected strings or DOM nodes. The helper main runs
 * a program's command-line entry point on a temporary file and captures what it prints. This lets
 * the tests check the converter that turns XML into SML, and the builder's own output, including
 * macro expansion and errors.
 */
package com.melnetia.sml.dom;

import static org.junit.Assert.*;

import com.melnetia.sml.ObjectBoxMacroHandler;
import com.melnetia.sml.sax.SMLReader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class SMLDocumentBuilderTest {

  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  private static String xml(Document doc) throws Exception {
    Transformer transformer = TransformerFactory.newInstance().newTransformer();
    // With the declaration omitted, expected strings in most tests can start at the root element.
    transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
    StringWriter out = new StringWriter();
    transformer.transform(new DOMSource(doc), new StreamResult(out));
    return out.toString();
  }

  private static Document parse(SMLDocumentBuilder builder, String sml) throws Exception {
    return builder.parse(new InputSource(new StringReader(sml)));
  }

  /** Runs a program's main on a file holding the text, and returns what it printed. */
  private String main(String program, String text) throws Exception {
    File file = tmp.newFile();
    Files.write(file.toPath(), text.getBytes("UTF-8"));
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream stdout = System.out;
    // System.out is shared by the whole JVM, so it is put back in finally even when the program
    // throws; otherwise later output would go to the discarded buffer.
    System.setOut(new PrintStream(out));
    try{
      // The cast to Object passes the array as the single String[] argument instead of spreading
      // it as varargs.
      Class.forName(program).getMethod("main", String[].class).invoke(null, (Object)new String[]{file.getPath()});
    }finally{
      System.setOut(stdout);
    }
    return out.toString("UTF-8");
  }

  @Test public void buildsDocument() throws Exception {
    // The input mixes a declaration, a DOCTYPE with an entity, a comment, namespace declarations,
    // an escaped quote in an attribute, character references, a double-bracketed section and a
    // !...! processing instruction.
    Document doc = parse(new SMLDocumentBuilder(),
      "!sml version=1.0!\n!DOCTYPE d { ENTITY e \"x;\"; }!\n-- c --\nd xmlns=\"urn:d\" xmlns:p=\"urn:p\" p:a=v b=\"\\\"&lt;\"{ // c\n"
      + " p:e; \"x &amp; &#65;&#x42;&q \\\\\"<[[<y>]]>!pi data! }");
    assertEquals("urn:p", doc.getDocumentElement().getFirstChild().getNamespaceURI());
    assertEquals("v", doc.getDocumentElement().getAttributeNS("urn:p", "a"));
    // Going by the expected text, &#65;&#x42; become AB, the undefined &q stays as literal text,
    // the bracketed <y> comes out as escaped text, and !pi data! becomes a processing instruction.
    assertEquals("<d xmlns=\"urn:d\" xmlns:p=\"urn:p\" b=\"&quot;&lt;\" p:a=\"v\"><p:e/>x &amp; AB&amp;q \\&lt;y&gt;<?pi data?></d>", xml(doc));
  }

  @Test public void failsOnSyntaxError() throws Exception {
    SMLReader reader = new SMLReader();
    reader.setContentHandler(new DefaultHandler());
    try{
      // The statement with nothing before its semicolon is on the second line, which the
      // exception's line number must report.
      reader.parse(new InputSource(new StringReader("a{\n ;}")));
      fail();
    }catch(SAXParseException exc){
      assertEquals(2, exc.getLineNumber());
    }
  }

  @Test public void readsWhatContentHandlerWrites() throws Exception {
    // The attribute is single-quoted so it can hold double quotes and a backslash, which the SML
    // written for it must escape and read back unchanged.
    String xml = "<a t='say \"hi\" \\' xmlns:p=\"urn:p\">\n say \"hi\" \\ <p:b/></a>";
    String sml = main("com.melnetia.sml.sax.SMLContentHandler", xml);
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    // Namespace awareness is needed for isEqualNode to match the p:b element, which the SML
    // builder resolves to urn:p.
    factory.setNamespaceAware(true);
    Document expected = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    Document doc = new SMLDocumentBuilder().parse(new ByteArrayInputStream(sml.getBytes("UTF-8")));
    assertTrue(xml(doc), expected.getDocumentElement().isEqualNode(doc.getDocumentElement()));
  }

  @Test public void expandsMacros() throws Exception {
    // The expected text shows "public String foo(Node bar, baz)" split into access, type and name
    // attributes plus two param elements, with the bodies of := and return and if turned into
    // select and test attributes.
    assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?><o:program xmlns:o=\"http://www.o-xml.org/lang/\">"
      + "<o:function access=\"public\" name=\"foo\" type=\"String\"><o:param name=\"bar\" type=\"Node\"/><o:param name=\"baz\"/>"
      + "<o:variable name=\"r\" select=\"concat($bar, $baz)\"/><o:return select=\"$r\"/><o:if test=\"$r\"/></o:function>"
      + "<o:function access=\"private\" name=\"bar\"/></o:program>", main("com.melnetia.sml.dom.SMLDocumentBuilder",
      "o:program xmlns:o=\"http://www.o-xml.org/lang/\"{\n o:function public String foo(Node bar, baz){\n"
      + "  o:variable r := \"concat($bar, $baz)\"; o:return \"$r\"; o:if \"$r\"{} }\n o:function private bar(){} }"));
  }

  @Test public void failsOnUnknownMacro() throws Exception {
    SMLDocumentBuilder builder = new SMLDocumentBuilder();
    builder.setMacroHandler(new ObjectBoxMacroHandler());
    // The first builder has the macro handler and gets a two-argument variable, which fits no
    // macro shape; the plain builder gets the macro m. Each error message must name the macro,
    // that is the text before the first space.
    String[] sml = {"variable x y;", "m x;"};
    SMLDocumentBuilder[] builders = {builder, new SMLDocumentBuilder()};
    for(int i=0; i<2; i++){
      try{
	parse(builders[i], sml[i]);
	fail(sml[i]);
      }catch(SAXException exc){
	assertTrue(exc.getMessage(), exc.getMessage().contains(sml[i].substring(0, sml[i].indexOf(' '))));
      }
    }
  }
}
