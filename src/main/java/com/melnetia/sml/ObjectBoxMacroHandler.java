/*
 * Turns each shorthand macro into one element named by the macro's own uri and qName, with
 * attributes drawn from its arguments. A function macro is the one shape with nested content:
 * startMacro opens the function element and writes an empty param element for each parameter list.
 * In every other shape, startMacro opens a single element. Each accepted startMacro leaves its
 * element open, and endMacro closes it.
 */
package com.melnetia.sml;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Writes the o:XML shorthand macros of ObjectBox as elements of the macro's own namespace.
 */
public class ObjectBoxMacroHandler implements MacroHandler {

  /**
   * Words taken as an access modifier, but only when the macro has more than two arguments.
   */
  private static final List ACCESS = Arrays.asList(new String[]{"public", "protected", "private"});

  public void startMacro(String uri, String localName, String qName, List args, ContentHandler handler)
    throws SAXException {
    AttributesImpl atts = new AttributesImpl();
    int n = args.size();
    boolean access = n > 2 && ACCESS.contains(args.get(0));
    // Counts the arguments other than an access word, which must be 2 or 3 for a function; for
    // example, "public String foo(...)" gives n=4, access true, so named=3.
    int named = n - (access ? 1 : 0);
    // Every argument before the last must be a String, so the casts in add cannot fail; the last
    // argument must be the list of parameter lists.
    if("function".equals(localName) && named > 1 && named < 4 && strings(args, n-1) && args.get(n-1) instanceof List){
      add(atts, "name", args.get(n-2));
      if(named == 3)
	add(atts, "type", args.get(n-3));
      if(access)
	add(atts, "access", args.get(0));
      handler.startElement(uri, localName, qName, atts);
      // Strips the local name from the qualified name, so "o:function" gives "o:" and each param
      // element carries the same prefix.
      String prefix = qName.substring(0, qName.length() - localName.length());
      for(Iterator it = ((List)args.get(n-1)).iterator(); it.hasNext(); ){
	List param = (List)it.next();
	// An empty parameter list, as from "bar()", writes no param element.
	if(param.isEmpty())
	  continue;
	AttributesImpl patts = new AttributesImpl();
	// The last word of a parameter is its name, and the first word of a longer list is its type;
	// "Node bar" gives type Node and name bar.
	add(patts, "name", param.get(param.size()-1));
	if(param.size() > 1)
	  add(patts, "type", param.get(0));
	handler.startElement(uri, "param", prefix+"param", patts);
	handler.endElement(uri, "param", prefix+"param");
      }
      return;
    }
    // An assignment such as "r := x" becomes name r and select x.
    if(n == 3 && ":=".equals(args.get(1)) && strings(args, 3)){
      add(atts, "name", args.get(0));
      add(atts, "select", args.get(2));
    }else if(n == 1 && strings(args, 1))
      add(atts, "if".equals(localName) || "while".equals(localName) ? "test" : "select", args.get(0));
    else
      throw new SAXException("invalid macro: "+qName+" "+args);
    // An unrecognised shape such as "variable x y" (two arguments) throws before any element is
    // opened, with the qName and arguments in the message.
    handler.startElement(uri, localName, qName, atts);
  }

  public void endMacro(String uri, String localName, String qName, ContentHandler handler)
    throws SAXException {
    handler.endElement(uri, localName, qName);
  }

  private static boolean strings(List args, int count){
    for(int i=0; i<count; i++)
      if(!(args.get(i) instanceof String))
	return false;
    return true;
  }

  private static void add(AttributesImpl atts, String name, Object value){
    atts.addAttribute("", name, name, "CDATA", (String)value);
  }
}
