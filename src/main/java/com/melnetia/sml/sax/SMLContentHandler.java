/*
 * Converts SAX events into SML text on a Writer. Output is a header line, then each element as its
 * qualified name, space-separated name=quoted-value attributes and a brace-delimited body.
 * Character data is quoted, and processing instructions are written between exclamation marks. The
 * main method feeds an XML file through an identity transform so that its events drive this
 * handler.
 */
package com.melnetia.sml.sax;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamSource;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class SMLContentHandler extends DefaultHandler {

    private static final String NL = "\n";
    /**
     * The handler writes to this writer but never closes it; endDocument only flushes it, so the
     * caller keeps ownership.
     */
    private Writer out;
  
    public SMLContentHandler(Writer out) {
        this.out = out;
    }

    // ===========================================================
    // SAX ContentHandler methods
    // ===========================================================
    
    public void startDocument() throws SAXException {
	try {
	    out.write("!sml version=\"1.0\"!");
	    out.write(NL);
	} catch (IOException exc) {
	    // SAX callback signatures allow only SAXException, so the IOException is wrapped and the
	    // parse or transform stops.
	    throw new SAXException(exc);
	}
    }
    
    public void endDocument() throws SAXException {
	try {
	    // Flushing matters for a buffered writer such as the OutputStreamWriter in main; without
	    // it the end of the output could stay unwritten.
	    out.flush();
	} catch (IOException exc) {
	    throw new SAXException(exc);
	}
    }
    public void startElement(String namespaceURI, 
			     String localName,
			     String qName, 
			     Attributes atts)
	throws SAXException {
	try {
	    // Only qName is written; namespaceURI and localName are ignored, so a prefixed element a:b
	    // appears as "a:b".
	    out.write(qName);
	    for (int i = 0; i < atts.getLength(); i++) {
		out.write(" ");
		out.write(atts.getQName(i));
		out.write("=");
		out.write(quote(atts.getValue(i)));
	    }
	    // This brace ends the start tag, and endElement writes the matching "}", so nesting is
	    // shown by braces alone.
	    out.write("{");
	} catch (IOException exc) {
	    throw new SAXException(exc);
	}
    }
    
    public void endElement(String namespaceURI, 
			   String localName,
			   String qName)
	throws SAXException {
	try {
	    out.write("}");
	} catch (IOException exc) {
	    throw new SAXException(exc);
	}
    }
    
    public void characters(char ch[], int start, int length) 
	throws SAXException {
	// A parser may split one text node across several calls, and each chunk then becomes its own
	// quoted string.
	String str = new String(ch, start, length);
	try {
	    out.write(quote(str));
	} catch (IOException exc) {
	    throw new SAXException(exc);
	}
    }
    
    public void ignorableWhitespace(char ch[], int start, int length)
	throws SAXException {
	try {
	    // Unlike characters, this whitespace is written raw and unquoted, so layout is kept as it
	    // is.
	    out.write(ch, start, length);
	} catch (IOException exc) {
	    throw new SAXException(exc);
	}
    }
    
    public void processingInstruction(String target, String data)
	throws SAXException {
	try {
	    out.write('!');
	    out.write(target);
	    out.write(' ');
	    out.write(data);
	    out.write('!');
	} catch (IOException exc) {
	    throw new SAXException(exc);
	}
    }
    
    private String quote(String str) {
	// Backslashes are escaped before quotes; the reverse order would double the backslashes added
	// for quotes. For example, a"b\ becomes "a\"b\\".
	return "\"" + str.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    public static void main (String argv [])
	throws Exception {
	if (argv.length != 1) {
	    System.out.println("usage: SMLContentHandler input.xml");
	    return;
	}
	SMLContentHandler handler 
	    = new SMLContentHandler(new OutputStreamWriter(System.out));
	Transformer transformer
	    = TransformerFactory.newInstance().newTransformer();
	StreamSource source = new StreamSource(argv[0]);
	SAXResult result = new SAXResult(handler);
	transformer.transform(source, result);
    }

}
