/*
 * Turns a JSON reply from the login call into a JwtResponse, but only when the parsed envelope and
 * its body are non-null and the status code equals ResponseEntity.OK. For any other status the
 * body is parsed as a Message, and null is returned.
 */
package tesla.scada2.view.utils.cloud.handlers;

import tesla.scada2.view.utils.cloud.model.JwtResponse;
import tesla.scada2.view.utils.cloud.model.Message;
import tesla.scada2.view.utils.cloud.model.ResponseEntity;

public class LoginHandler {

    public static JwtResponse handle(String str){
        ResponseEntity resp = ResponseEntity.fromJson(str);
        if ((resp!=null)&&(resp.getBody()!=null)){
            if (resp.getStatusCodeValue()== ResponseEntity.OK){
                return JwtResponse.fromjson(resp.getBody().toString());
            }else{
                Message.fromjson(resp.getBody().toString());
            }
        }
        return null;
    }

}
