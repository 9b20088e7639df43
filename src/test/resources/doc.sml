!sml version="1.0" encoding="UTF-8"!
!DOCTYPE p:doc {
  ENTITY nbsp "&#160;";
}!
-- c --
p:doc xmlns:p="urn:p" p:a="x &amp; y"{
  !pi data!
  e;f{}
  t{"a &amp; b&nbsp;&#65; \"q\" \\"}
  <[[ <x> ]]>
}
