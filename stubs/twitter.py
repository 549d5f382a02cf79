# Stand-in for Twitter's API on localhost:8089: user alice, token alice-token.
import json
import re
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

USER = {'screen_name': 'alice'}
tweets = []


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        body = self.rfile.read(int(self.headers.get('Content-Length', 0)))
        if 'oauth_token="alice-token"' not in self.headers.get('Authorization', ''):
            return self.send_error(401)
        data = USER  # verify_credentials.json
        if '/update_with_media.json' in self.path:
            data = {'text': re.search(rb'"status".*?\r\n\r\n(.*?)\r\n--', body, re.S)[1].decode(), 'user': USER}
            tweets.insert(0, data)
        elif '/home_timeline.json' in self.path:
            data = tweets[:int(re.search(r'count=(\d+)', self.path)[1])]
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps(data).encode())

    do_POST = do_GET


ThreadingHTTPServer(('localhost', 8089), Handler).serve_forever()
