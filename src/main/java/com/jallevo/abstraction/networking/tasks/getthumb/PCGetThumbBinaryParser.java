/*
 * Reuses the inherited link building, first host plus path, for getthumblink responses.
 */
package com.jallevo.abstraction.networking.tasks.getthumb;

import com.jallevo.abstraction.networking.tasks.getfile.PCGetLinkBinaryParser;

public class PCGetThumbBinaryParser extends PCGetLinkBinaryParser
{

    public PCGetThumbBinaryParser(Object response)
    {
        super(response);
    }
    
    
}
