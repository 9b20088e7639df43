package com.melnetia.sml.dom;

import com.melnetia.sml.MacroHandler;
import com.melnetia.sml.ObjectBoxMacroHandler;
import com.melnetia.sml.sax.SMLReader;

import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * DOM Document Builder for SML documents.
 */
public class SMLDocumentBuilder extends DocumentBuilder {

  /**
   * One reader serves every parse call, so resolver, error and macro handlers set here apply to
   * all later documents.
   */
  private SMLReader parser;

  /**
   * Default constructor.
   */
  public SMLDocumentBuilder(){
    parser = new SMLReader();
  }

  /**
   * Parses an SML document read from the specified InputSource.
   * @param is The InputSource from which the document is to be read.
   * @return A new DOM Document object.
   * @exception IOException If any I/O error occurred.
   * @exception SAXException If any parse error occurred.
   */
  public Document parse(InputSource is) throws SAXException, IOException {
    Node node;
    try{
      // An identity transformer copies the SAX events produced by the SML reader into a new DOM
      // tree.
      Transformer transformer = TransformerFactory.newInstance().newTransformer();
      DOMResult result = new DOMResult();
      SAXSource source = new SAXSource(parser, is);
      transformer.transform(source, result);
      node = result.getNode();
    }catch(TransformerException exc){
      throw new SAXException(exc);
    }
    // The DOMResult node is normally the Document itself, whose owner document is null, hence the
    // cast.
    Document doc = node.getOwnerDocument();
    if(doc == null) return (Document)node;
    return doc;
  }

  /**
   * Returns true.
   */
  public boolean isNamespaceAware(){
    return true;
  }
  
  /**
   * Returns false.
   */
  public boolean isValidating(){
    return false;
  }
  
  /**
   * Specify the SAX EntityResolver to receive EntityResolver callbacks.
   */
  public void setEntityResolver(EntityResolver er){
    parser.setEntityResolver(er);
  }
  
  /**
   * Specify the SAX ErrorHandler to receive error event callbacks.
   */
  public void setErrorHandler(ErrorHandler eh){
    parser.setErrorHandler(eh);
  }
  
  /**
   * Returns null.
   */
  public Document newDocument(){
    return null;
  }
  
  /**
   * Returns null.
   */
  public DOMImplementation getDOMImplementation(){
    return null;
  }

  public void setMacroHandler(MacroHandler macros){
    parser.setMacroHandler(macros);
  }

    /**
     * Prints the SML document named by args[0] as XML on standard output, expanding macros with
     * ObjectBoxMacroHandler; args[0] must be present.
     */
    public static void main(String args[])
	throws Exception {
	SMLDocumentBuilder builder = new SMLDocumentBuilder();
	builder.setMacroHandler(new ObjectBoxMacroHandler());
	Document doc = builder.parse(args[0]);
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
	StreamResult result = new StreamResult(System.out);
        DOMSource source = new DOMSource(doc);
	transformer.transform(source, result);
    }


}
